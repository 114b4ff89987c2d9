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
        View findFocus;
        // Back key: hide the keyboard, notify the listener and drop focus.
        if (keyCode == 4) {
            ((InputMethodManager) getContext().getSystemService("input_method")).hideSoftInputFromWindow(getWindowToken(), 0);
            KeyboardHiddenListener listener = this.keyboardHiddenListener;
            if (listener != null) {
                listener.onKeyboardHidden();
            }
            // Focus is dropped only after the listener has run.
            findFocus = findFocus();
            if (findFocus != null) {
                findFocus.clearFocus();
            }
        }
        // Every key is consumed here, not only Back, so no pre-IME key event goes further.
        return true;
    }
}
