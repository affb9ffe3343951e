/*
 * The axis along which a bitmap is mirrored: horizontal or vertical.
 */
package com.selberix.shapecollage;

public enum FlipDirection3 {
    HORIZONTAL,
    VERTICAL
}
