/*
 * Callback that reports a picked item together with its touch point and an action code.
 */
package com.selberix.shapecollage;

public interface ItemPickListener {
	public void onItemPicked(Object sticker, TouchPoint point, int action);
}
