package com.quarenor.playstore;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Intent that opens the Play Store details page of a package.
 */
public class PlayStoreIntent extends Intent {

  public PlayStoreIntent(Context context) {
    this(context.getPackageName());
  }

  public PlayStoreIntent(String packageName) {
    super();
    // The package name is appended without encoding, so a null name becomes "id=null".
    Uri uri = Uri.parse("market://details?id=" + packageName);

    this.setAction(Intent.ACTION_VIEW);
    this.setData(uri);
    // NEW_TASK allows starting from a non-Activity context. setFlags replaces any flags set
    // before.
    this.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
  }
}
