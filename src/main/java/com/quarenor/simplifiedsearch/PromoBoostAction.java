/*
 * Combines three lookups into one Triple: the free-boost flag, whether the user is boosting now,
 * and a credit cost read from settings. The lookups run in sequence: hasFreeBoost, then
 * getSettings for the cost, then getSelf for the boost end date. The result selector of each
 * flatMap joins the outer value with the inner one, so earlier results carry forward to the end.
 */
package com.quarenor.simplifiedsearch;

import com.quarenor.product.BoostUseCase;
import com.quarenor.proto.ProductModel;
import com.quarenor.proto.SettingsModel;
import com.quarenor.proto.UserModel;
import com.quarenor.user.UserUseCase;
import com.quarenor.util.Pair;
import com.quarenor.util.TimeUtil;
import com.quarenor.util.Triple;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

import satellite.ObservableFactory;

import valuemap.ValueMap;

public class PromoBoostAction implements ObservableFactory<ValueMap, Triple<Boolean, Boolean, Integer>> {

    private final BoostUseCase boostUseCase;
    private final UserUseCase userUseCase;

    public PromoBoostAction(BoostUseCase boostUseCase, UserUseCase userUseCase) {
        this.boostUseCase = boostUseCase;
        this.userUseCase = userUseCase;
    }

    @Override
    public Observable<Triple<Boolean, Boolean, Integer>> call(ValueMap valueMap) {
        // A flatMap with a result selector runs its inner observable for each outer emission. One
        // Triple is emitted per combination of emissions.
        return boostUseCase.hasFreeBoost()
            .flatMap(new Func1<Boolean, Observable<SettingsModel>>() {
                @Override
                public Observable<SettingsModel> call(Boolean aBoolean) {
                    return userUseCase.getSettings();
                }
            }, new Func2<Boolean, SettingsModel, Pair<Boolean, Integer>>() {
                @Override
                public Pair<Boolean, Integer> call(final Boolean isFree, final SettingsModel model) {
                    // Fallback cost when no product in the settings has id 38. Otherwise the first
                    // match's credits are used: a product with id 38 and 60 credits gives 60, and
                    // no such product gives 100.
                    int cost = 100;
                    for (ProductModel productModel : model.getProducts()) {
                        if (productModel.getProductId() == 38) {
                            cost = productModel.getCredits();
                            break;
                        }
                    }
                    return new Pair<>(isFree, cost);
                }
            })
            .flatMap(new Func1<Pair<Boolean, Integer>, Observable<UserModel>>() {
                @Override
                public Observable<UserModel> call(Pair<Boolean, Integer> booleanIntegerPair) {
                    return userUseCase.getSelf();
                }
            }, new Func2<Pair<Boolean, Integer>, UserModel, Triple<Boolean, Boolean, Integer>>() {
                @Override
                public Triple<Boolean, Boolean, Integer> call(Pair<Boolean, Integer> pair, UserModel userModel) {
                    // Triple order: free flag, boosting state derived from the self user's boost
                    // end date, then cost.
                    return new Triple<>(pair.first, TimeUtil.isBoosting(userModel.getBoostEndDate()), pair.second);
                }
            });
    }
}
