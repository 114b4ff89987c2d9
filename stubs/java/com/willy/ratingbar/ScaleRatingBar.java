// Stand-in for the willy ScaleRatingBar: a plain android.widget.RatingBar (android:numStars,
// android:stepSize and android:rating set it up in layouts).
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class ScaleRatingBar extends RatingBar {
    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
