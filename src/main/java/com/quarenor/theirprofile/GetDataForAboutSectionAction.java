/*
 * Loads the details of the person with a given user id, then the current user's settings, then the
 * current user's own model, and folds all three into an AboutViewModel. Each flatMap uses a result
 * selector so earlier values carry forward: the person is paired with the settings, then the pair
 * is combined with the self model. Settings and self are requested once for each item emitted
 * upstream. If the person stream is empty, no view model is emitted, and an error in any step ends
 * the stream.
 */
package com.quarenor.theirprofile;

import android.util.Pair;

import com.quarenor.people.GetPersonDetailsUseCase;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.SettingsModel;
import com.quarenor.proto.UserModel;
import com.quarenor.theirprofile.about.AboutViewModel;
import com.quarenor.user.UserUseCase;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class GetDataForAboutSectionAction implements ObservableFactory<ValueMap, AboutViewModel> {

    private final GetPersonDetailsUseCase getPersonDetailsUseCase;

    private final UserUseCase userUseCase;

    public GetDataForAboutSectionAction(GetPersonDetailsUseCase getPersonDetailsUseCase, UserUseCase userUseCase) {
        this.getPersonDetailsUseCase = getPersonDetailsUseCase;
        this.userUseCase = userUseCase;
    }

    /**
     * Builds the only input shape call() accepts. The key must match the "userid" lookup in
     * call().
     */
    public static ValueMap argument(int userid) {
        return ValueMap.map("userid", userid);
    }

    @Override
    public Observable<AboutViewModel> call(final ValueMap valueMap) {
        // The value must be an Integer stored under "userid", as argument() stores it. Any other
        // value fails the cast or the unboxing.
        int userid = (Integer) valueMap.get("userid");

        Observable<PersonModel> personModelObservable = getPersonDetailsUseCase.get(userid);

        return personModelObservable
                .flatMap(new Func1<PersonModel, Observable<SettingsModel>>() {
                    @Override
                    public Observable<SettingsModel> call(final PersonModel person) {
                        // The person is ignored here. The settings request is the same whichever
                        // profile is shown.
                        return userUseCase.getSettings();
                    }
                }, new Func2<PersonModel, SettingsModel, Pair<PersonModel, SettingsModel>>() {
                    @Override
                    public Pair<PersonModel, SettingsModel> call(PersonModel person, SettingsModel settings) {
                        // Keeps person and settings together so the next stage can reach both.
                        return new Pair<>(person, settings);
                    }
                })
                .flatMap(new Func1<Pair<PersonModel, SettingsModel>, Observable<UserModel>>() {
                    @Override
                    public Observable<UserModel> call(Pair<PersonModel, SettingsModel> personSettingsPair) {
                        return userUseCase.getSelf();
                    }
                }, new Func2<Pair<PersonModel, SettingsModel>, UserModel, AboutViewModel>() {
                    @Override
                    public AboutViewModel call(Pair<PersonModel, SettingsModel> personSettingsPair, UserModel user) {
                        // Arguments go in the order viewer, shown person, settings.
                        return new AboutViewModel(user, personSettingsPair.first, personSettingsPair.second);
                    }
                });
    }
}
