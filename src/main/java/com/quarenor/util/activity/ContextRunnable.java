/*
 * A Runnable that holds the application context of the given context. afterRun releases that
 * context by setting it to null.
 */
package com.quarenor.util.activity;

import android.content.Context;

public abstract class ContextRunnable implements Runnable {
    protected Context context;

    public ContextRunnable(Context context) {
        this.context = context.getApplicationContext();
    }

    public void afterRun() {
        context = null;
    }
}
