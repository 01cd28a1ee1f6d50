/*
 * Callback that passes an Android Intent received through onNewIntent on to an implementer.
 */
package com.quarenor.di.main.tabs;

import android.content.Intent;

public interface MainTabsListener {
    void onNewIntent(Intent intent);
}
