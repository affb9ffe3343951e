package com.selberix.shapecollage;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import java.util.function.Supplier;

/**
 * Copies the text typed in a screen's text field into the font dialog's preview.
 */
public class TextInputWatcher implements TextWatcher {
    // Asked on every change: the preview belongs to the font dialog, which is built anew on each
    // open and is absent until the first one.
    private final Supplier<? extends TextView> preview;

    public TextInputWatcher(Supplier<? extends TextView> preview) {
        this.preview = preview;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The supplier is asked on each change rather than once, because the preview view is
        // replaced.
        TextView view = preview.get();
        // Before the font dialog first opens there is no preview, and typing is simply not
        // mirrored.
        if (view != null) {
            // A String snapshot is passed rather than the field's live text.
            view.setText(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
