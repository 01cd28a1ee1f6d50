/*
 * Contract the presenter drives: shows a loadable list of external photos, then ends with one Uri
 * or a cancel.
 */
package com.quarenor.photopicker.external;

import android.net.Uri;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quarenor.base.ContextContainingView;

import java.util.List;

public interface ExternalPhotoSelectionView extends ContextContainingView, MvpLceView<List<ExternalPhoto>> {

    void sendSingleUriResult(Uri result);

    void cancel();
}
