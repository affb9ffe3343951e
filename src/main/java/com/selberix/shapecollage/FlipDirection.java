package com.selberix.shapecollage;

/*Indicate a flip shape Type
 * 
 */
public enum FlipDirection
{
    /**
     * The two constants are used by name only; their order gives their ordinal values.
     */
    Ubhais, Aaadis;

    private FlipDirection()
    {
    }
}
