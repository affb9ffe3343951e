package com.selberix.shapecollage;

/**
 * Callback taking a pair of ints.
 */
public interface PairCallback {
    public void onPairSet(int first, int second);
}
