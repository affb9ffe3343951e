package com.selberix.shapecollage;

/**
 * Callback that receives an item, the touch point involved, and an index.
 */
public interface ResultCallback
{
	void accept(final Object item, final TouchPoint point, final int index);
}
