package com.quarenor.playstore;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Intent that opens the Play Store web page of a package in a browser. Used when no store app
 * handles {@link PlayStoreIntent}.
 */
public class PlayStoreWebIntent extends Intent {

  public PlayStoreWebIntent(Context context) {
    this(context.getPackageName());
  }

  public PlayStoreWebIntent(String packageName) {
    super();
    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);

    this.setAction(Intent.ACTION_VIEW);
    this.setData(uri);
    // NEW_TASK allows starting from a non-Activity context, as PlayStoreIntent does.
    this.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
  }
}
