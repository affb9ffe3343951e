package com.selberix.shapecollage.casscading;

/**
 * What an ImgTouchvi is doing with its image at the moment.
 */
enum TouchMode {
    NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM
}
