/*
 * Stand-in for the crystalrangeseekbar library, which no registry serves here: told of the single
 * slider's value when its thumb is released. Written from the app's callers.
 */
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnSeekbarFinalValueListener {

    void finalValue(Number value);
}
