/*
 * Builds the data for the own-profile About section by chaining three reads: the current user,
 * then the settings, then the search filter. The three results are folded into one AboutViewModel.
 * Each step is subscribed once for every emission of the step before it, so if getSelf emits
 * twice, settings and filter are fetched twice. An error from any step ends the stream with that
 * error.
 */
package com.quarenor.ownprofile;

import android.util.Pair;

import com.quarenor.ownprofile.about.AboutViewModel;
import com.quarenor.proto.SearchFilterModel;
import com.quarenor.proto.SettingsModel;
import com.quarenor.proto.UserModel;
import com.quarenor.search.SearchFilterUseCase;
import com.quarenor.user.UserUseCase;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

import satellite.ObservableFactoryNoArg;

public class GetDataForAboutSectionAction implements ObservableFactoryNoArg<AboutViewModel> {

    private final UserUseCase userUseCase;
    private final SearchFilterUseCase searchFilterUseCase;

    public GetDataForAboutSectionAction(UserUseCase userUseCase, SearchFilterUseCase searchFilterUseCase) {

        this.userUseCase = userUseCase;
        this.searchFilterUseCase = searchFilterUseCase;
    }

    /**
     * This flatMap overload takes a result selector, which keeps the upstream value alongside the
     * new one. Each settings emission is paired with the user that triggered it, so both values
     * reach the next step. The settings request itself does not use the user.
     */
    @Override
    public Observable<AboutViewModel> call() {
        return userUseCase.getSelf()
                .flatMap(new Func1<UserModel, Observable<SettingsModel>>() {
                    @Override
                    public Observable<SettingsModel> call(UserModel user) {
                        return userUseCase.getSettings();
                    }
                }, new Func2<UserModel, SettingsModel, Pair<UserModel, SettingsModel>>() {
                    @Override
                    public Pair<UserModel, SettingsModel> call(UserModel user, SettingsModel settings) {
                        return new Pair<>(user, settings);
                    }
                })
                .flatMap(new Func1<Pair<UserModel, SettingsModel>, Observable<SearchFilterModel>>() {
                    @Override
                    public Observable<SearchFilterModel> call(Pair<UserModel, SettingsModel> userSettingsPair) {
                        return searchFilterUseCase.getSearchFilter();
                    }
                }, new Func2<Pair<UserModel, SettingsModel>, SearchFilterModel, AboutViewModel>() {
                    // Unpacks the pair and passes the arguments in the order user, search filter,
                    // settings. This differs from the order in which they were fetched.
                    @Override
                    public AboutViewModel call(Pair<UserModel, SettingsModel> userSettingsPair, SearchFilterModel searchFilter) {
                        return new AboutViewModel(userSettingsPair.first, searchFilter, userSettingsPair.second);
                    }
                });
    }

}
