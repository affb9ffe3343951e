/*
 * Callback contract that delivers a selected item together with its touch point and an index.
 */
package com.selberix.shapecollage;

public abstract interface ItemSelectListener2 {
	public abstract void onItemSelected(Object item, TouchPoint touchPoint, int index);
}
