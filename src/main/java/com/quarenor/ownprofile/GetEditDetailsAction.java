/*
 * Loads the own-profile edit-details data: first the editable detail categories, then the user's
 * settings, combined into a MyDetailsViewModel. Settings are fetched once for each emitted
 * category list. The result selector of flatMap carries that list into the result.
 */
package com.quarenor.ownprofile;

import com.quarenor.ownprofile.details.MyDetailsViewModel;
import com.quarenor.proto.SettingsModel;
import com.quarenor.user.ProfileEditDetailCategory;
import com.quarenor.user.UserUseCase;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

import satellite.ObservableFactoryNoArg;

public class GetEditDetailsAction implements ObservableFactoryNoArg<MyDetailsViewModel> {

    private final UserUseCase getUserUseCase;

    public GetEditDetailsAction(UserUseCase getUserUseCase) {
        this.getUserUseCase = getUserUseCase;
    }

    @Override
    public Observable<MyDetailsViewModel> call() {
        return getUserUseCase.getEditDetailsCategories()
                .flatMap(new Func1<List<ProfileEditDetailCategory>, Observable<SettingsModel>>() {
                    @Override
                    public Observable<SettingsModel> call(
                            List<ProfileEditDetailCategory> profileEditDetailCategories) {
                        return getUserUseCase.getSettings();
                    }
                }, new Func2<List<ProfileEditDetailCategory>, SettingsModel, MyDetailsViewModel>() {
                    @Override
                    public MyDetailsViewModel call(
                            List<ProfileEditDetailCategory> profileEditDetailCategories,
                            SettingsModel settings) {
                        // The categories List is cast to ArrayList, so the use case must emit an
                        // ArrayList. Any other List type throws ClassCastException here.
                        return new MyDetailsViewModel((ArrayList<ProfileEditDetailCategory>) profileEditDetailCategories, settings);
                    }
                });
    }

}
