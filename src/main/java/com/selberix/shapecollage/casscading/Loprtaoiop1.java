package com.selberix.shapecollage.casscading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The photo view of the shape-mask and name screens; a plain image view.
 */
public class Loprtaoiop1 extends ImageView {

    /**
     * The AttributeSet constructor below is the one used when the view is inflated from layout
     * XML.
     */
    public Loprtaoiop1(Context context) {
        super(context);
    }

    public Loprtaoiop1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
