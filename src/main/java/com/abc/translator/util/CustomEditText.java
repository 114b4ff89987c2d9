package com.abc.translator.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text that handles keys before the soft keyboard sees them.
 */
public class CustomEditText extends AppCompatEditText {
    /**
     * Told when the Back key has hidden the keyboard.
     */
    public interface KeyboardHiddenListener {
        void onKeyboardHidden();
    }

    public KeyboardHiddenListener keyboardHiddenListener;

    public CustomEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setOnKeyboardHidden(KeyboardHiddenListener listener) {
        this.keyboardHiddenListener = listener;
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent keyEvent) {
        View focused;
        // Back key: consumed here; on its release, hide the keyboard, notify the listener and drop
        // focus. Every other key goes on to the input method and the field.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyEvent.getAction() != KeyEvent.ACTION_UP) {
                return true;
            }
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
            KeyboardHiddenListener listener = this.keyboardHiddenListener;
            if (listener != null) {
                listener.onKeyboardHidden();
            }
            // Focus is dropped only after the listener has run.
            focused = findFocus();
            if (focused != null) {
                focused.clearFocus();
            }
            return true;
        }
        return super.onKeyPreIme(keyCode, keyEvent);
    }
}
