package com.selberix.shapecollage;

/**
 * Enum of two constants, Ubhais and Aaadis, in that declared order.
 */
public enum ImageTarget {
    Ubhais, 
    Aaadis
}
