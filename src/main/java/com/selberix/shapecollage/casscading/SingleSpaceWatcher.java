/*
 * Watches the name EditText and clears it with a toast whenever the text ends in two spaces.
 */
package com.selberix.shapecollage.casscading;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

class SingleSpaceWatcher implements TextWatcher {
    final Loprtaoiow1 activity;
    private final EditText editText;

    SingleSpaceWatcher(Loprtaoiow1 activity, EditText editText2) {
        this.activity = activity;
        this.editText = editText2;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String txt = s.toString();
        // The text must be longer than two characters and end in the pair. For example, "ab  " is
        // cleared but a bare "  " is not. setText("") triggers this watcher again with empty text,
        // which passes.
        if (txt.length() > 2 && txt != null && txt.length() >= 2 && txt.substring(txt.length() - 2).equalsIgnoreCase("  ")) {
            Toast.makeText(this.activity, "Only one space allow at time", Toast.LENGTH_LONG).show();
            this.editText.setText("");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
