package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.view.View;

import com.a.a.b.f.c;

/**
 * No-op load callbacks.
 */
class EmptyAltThumbLoadListener extends c {
    @Override
    public void a(String uri, View view, Bitmap bitmap) {}

    @Override
    public void a(String uri, View view, com.a.a.b.a.b failReason) {}

    @Override
    public void a(String uri, View view) {}
}
