/*
 * Callback contract that reports two integer values that changed together.
 */
package com.selberix.shapecollage;

public abstract interface ValuesChangeListener {
	public void onValuesChanged(int firstValue, int secondValue);
}
