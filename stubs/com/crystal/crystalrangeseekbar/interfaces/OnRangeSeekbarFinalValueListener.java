/*
 * Stand-in for the crystalrangeseekbar library, which no registry serves here: told of the range
 * slider's values when a thumb is released. Written from the app's callers.
 */
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarFinalValueListener {

    void finalValue(Number minValue, Number maxValue);
}
