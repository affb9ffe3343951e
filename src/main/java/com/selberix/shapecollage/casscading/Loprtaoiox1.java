package com.selberix.shapecollage.casscading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The touch photo slot of the cascade screen; a plain image view.
 */
public class Loprtaoiox1 extends ImageView {

    public Loprtaoiox1(Context context) {
        super(context);
    }

    /**
     * Used when a layout inflates the view; attrs carries its XML attributes.
     */
    public Loprtaoiox1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
