/*
 * Stand-in for the crystalrangeseekbar library, which no registry serves here: told of the range
 * slider's values while a thumb is dragged. Written from the app's callers.
 */
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {

    void valueChanged(Number minValue, Number maxValue);
}
