/*
 * Enum with two constants, Ubhais and Aaadis, and no fields or methods.
 */
package com.selberix.shapecollage;

public enum SaveTarget {
	Ubhais, Aaadis;
}
