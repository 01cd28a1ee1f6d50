/*
 * Stand-in for the crystalrangeseekbar library, which no registry serves here: told of the single
 * slider's value while its thumb is dragged. Written from the app's callers.
 */
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnSeekbarChangeListener {

    void valueChanged(Number value);
}
