package com.selberix.shapecollage;

import android.view.View;

import com.a.a.b.f.b;

/**
 * No-op progress callback.
 */
class EmptyThumbProgressListener implements b {
    @Override
    public void a(String uri, View view, int current, int total) {}
}
