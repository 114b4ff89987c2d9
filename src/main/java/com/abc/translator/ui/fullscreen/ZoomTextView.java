package com.abc.translator.ui.fullscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that passes touches to a pinch-scale detector and a gesture detector.
 */
public class ZoomTextView extends AppCompatTextView {

	public ScaleGestureDetector scaleDetector;
	public GestureDetector gestureDetector;
	public float scaleFactor = 1.0f;
	public float maxZoom = 3.0f; // Maximum zoom limit
	public float baseTextSize;

	public ZoomTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Stored in sp so it can be passed back to setTextSize with the sp unit. For example, 48
		// px at scaledDensity 3 gives 16 sp.
		baseTextSize = getTextSize() / getResources().getDisplayMetrics().scaledDensity;
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				// The zoom stays between the base size and maxZoom times it.
				scaleFactor = Math.max(1.0f, Math.min(scaleFactor * detector.getScaleFactor(), maxZoom));
				setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize * scaleFactor);
				return true;
			}
		});
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener());
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		// Pass the touch events to both scale and gesture detectors
		boolean handled = super.onTouchEvent(event); // Handle default behavior
		// Both detectors are called before the ||, so neither is skipped when the other consumes
		// the event.
		boolean scaleConsumed = scaleDetector.onTouchEvent(event);
		boolean gestureConsumed = gestureDetector.onTouchEvent(event);

		// Return true if either detector consumed the event
		return scaleConsumed || gestureConsumed || handled;
	}

	public void setZoomLimit(final float maxZoom) {
		this.maxZoom = maxZoom;
	}

	// Shows the text at three times its base size, and pinch zoom continues from there.
	public void setMaxZoom() {
		scaleFactor = 3.0f;
		setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize * 3.0f);
	}
}
