/*
 * Stand-in for the com.daasuu.bl bubble layout library, which no registry serves here: the side of
 * a BubbleLayout its arrow sticks out of. Written from the app's callers (NormalAnchorDialog).
 */
package com.daasuu.bl;

public enum ArrowDirection {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM
}
