/*
 * Lets a view hand out its Android Context through getContext.
 */
package com.quarenor.base;

import android.content.Context;

public interface ContextContainingView {

    Context getContext();

}
