package com.selberix.shapecollage;

import android.view.View;

import com.a.a.b.f.b;

/**
 * Progress listener that ignores every update.
 */
class EmptyProgressListener implements b
{


    @Override
    public void a(String s, View view, int i, int j)
    {
    }
}
