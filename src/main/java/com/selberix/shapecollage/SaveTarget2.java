/*
 * Enum of two save targets, GALLERY and FILE, with no added state.
 */
package com.selberix.shapecollage;

public enum SaveTarget2 {
    GALLERY,
    FILE;

    private SaveTarget2() {
    }
}
