/*
 * View contract for loading, showing and failing to load a PersonModel.
 */
package com.quarenor.theirprofile.details;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quarenor.proto.PersonModel;

public interface DetailsProfileView extends MvpLceView<PersonModel> {
}
