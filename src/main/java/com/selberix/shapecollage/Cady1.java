package com.selberix.shapecollage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The font dialog's text preview: the typed text, in the chosen font and colours.
 */
public class Cady1 extends EditText {
	public Cady1(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
