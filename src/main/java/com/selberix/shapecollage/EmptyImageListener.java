package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.view.View;

import com.a.a.b.a.b;
import com.a.a.b.f.c;

/**
 * Listener that takes no action at any stage of an image load.
 */
class EmptyImageListener extends c
{

    @Override
    public void a(String s, View view)
    {
    }

    @Override
    public void a(String s, View view, b failreason)
    {
    }

    @Override
    public void a(String s, View view, Bitmap bitmap)
    {
    }
}
