/*
 * Callback that receives an item, the touch point and an action code.
 */
package com.selberix.shapecollage;

public interface ItemCallback {
	public void apply(Object item, TouchPoint pointer, int action);
}
