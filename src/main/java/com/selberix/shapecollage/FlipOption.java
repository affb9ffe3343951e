/*
 * Enumeration of two constant flip choices, with no fields or behaviour of its own.
 */
package com.selberix.shapecollage;

public enum FlipOption {
    Ubhais,
    Aaadis;
}
