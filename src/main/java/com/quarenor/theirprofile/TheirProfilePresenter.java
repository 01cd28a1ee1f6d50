/*
 * Presenter for a screen showing another person's profile. Each time one is constructed, it
 * increments the locally stored profile-visit count. Its two methods start background requests and
 * pass the subscriptions to the base presenter through add. notifyOfVisit reports a visit along
 * with its referrer and only logs the outcome. preloadNextPerson requests the next person who
 * likes the given user and ignores the value it gets back.
 */
package com.quarenor.theirprofile;

import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.base.rx.PresenterSubscriber;
import com.quarenor.base.rx.UserAwarePresenterSubscriber;
import com.quarenor.config.LocalUserConfig;
import com.quarenor.likes.WhoLikesMeUseCase;
import com.quarenor.people.PersonOptionsUseCase;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.VisitSourceEnum;

import javax.inject.Inject;

import timber.log.Timber;

public class TheirProfilePresenter extends BaseMvpRxPresenter<TheirProfileView> {

    private final PersonOptionsUseCase personOptionsUseCase;
    private final WhoLikesMeUseCase whoLikesMeUseCase;

    @Inject
    public TheirProfilePresenter(PersonOptionsUseCase personOptionsUseCase, WhoLikesMeUseCase whoLikesMeUseCase, LocalUserConfig localUserConfig) {
        this.personOptionsUseCase = personOptionsUseCase;
        this.whoLikesMeUseCase = whoLikesMeUseCase;
        // The count is bumped here in the constructor, so it rises once per presenter instance
        // rather than once per notifyOfVisit call.
        localUserConfig.incrementProfileVisitCount();
    }

    void notifyOfVisit(int userId, VisitSourceEnum referrer) {
        add(personOptionsUseCase.notifyOfVisit(userId, referrer)
                .subscribe(new UserAwarePresenterSubscriber<Boolean>(this) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        Timber.i("Notify visit worked? " + aBoolean);
                    }

                    @Override
                    public void onErrorHappened(Throwable e) {
                        Timber.e(e, "Failed to notify of visit");
                    }

                    @Override
                    public void onUserNotFound(Throwable e) {}
                }));
    }

    public void preloadNextPerson(int userid) {
        add(whoLikesMeUseCase.getNextPersonWhoLikesMe(userid).subscribe(new PresenterSubscriber<PersonModel>(this) {
            @Override
            public void onNext(PersonModel value) {
                // Do nothing, just prefetch them
            }

            @Override
            public void onErrorHappened(Throwable e) {
                Timber.e(e, "Preload person failed");
            }
        }));
    }

}
