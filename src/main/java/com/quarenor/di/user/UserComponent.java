/*
 * Declares the Dagger subcomponent that lives for one user scope. It draws its bindings from
 * UserModule plus whatever its parent component exposes, and a binding marked @UserScope is built
 * once per component instance. Screens either pull a presenter from one of its provision methods
 * or hand themselves to an inject overload so their @Inject members get filled. Because it is a
 * subcomponent, an instance can only be obtained through a parent component, and dropping that
 * instance drops its user-scoped objects with it.
 */
package com.quarenor.di.user;

import com.quarenor.abuse.AbuseActivity;
import com.quarenor.abuse.AbusePresenter;
import com.quarenor.interstitial.InterstitialActivity;
import com.quarenor.interstitial.InterstitialPresenter;
import com.quarenor.invitesplash.InviteSplashActivity;
import com.quarenor.invitesplash.InviteSplashPresenter;
import com.quarenor.ownprofile.OwnProfileFragment;
import com.quarenor.ownprofile.OwnProfilePresenter;
import com.quarenor.ownprofile.about.AboutProfileFragment;
import com.quarenor.ownprofile.about.AboutProfilePresenter;
import com.quarenor.ownprofile.details.DetailsProfileFragment;
import com.quarenor.ownprofile.details.DetailsProfilePresenter;
import com.quarenor.ownprofile.invite.InviteProfileFragment;
import com.quarenor.ownprofile.invite.InviteProfilePresenter;
import com.quarenor.ownprofile.questions.QuestionsProfileFragment;
import com.quarenor.ownprofile.questions.QuestionsProfilePresenter;
import com.quarenor.qa.AnswerQuestionActivity;
import com.quarenor.qa.AnswerQuestionPresenter;
import com.quarenor.ratetheapp.YourFeedbackActivity;
import com.quarenor.ratetheapp.YourFeedbackPresenter;
import com.quarenor.react.activity.GenericReactActivityActivity;
import com.quarenor.react.activity.GenericReactPresenter;
import com.quarenor.registerinvite.RegisterInviteActivity;
import com.quarenor.registerinvite.RegisterInvitePresenter;
import com.quarenor.segmentvirality.SegmentViralityActivity;
import com.quarenor.segmentvirality.SegmentViralityPresenter;
import com.quarenor.segmentvirality.splash.SegmentViralitySplashActivity;
import com.quarenor.segmentvirality.splash.SegmentViralitySplashPresenter;
import com.quarenor.settings.SettingsActivity;
import com.quarenor.settings.SettingsPresenter;
import com.quarenor.theirprofile.questions.TheirProfileQuestionsFragment;
import com.quarenor.theirprofile.questions.TheirProfileQuestionsPresenter;

import dagger.Subcomponent;

/**
 * User-scoped component.
 * Injects user-specific UI classes.
 */
@UserScope
@Subcomponent(
        modules = UserModule.class
)
public interface UserComponent {

    /**
     * Provision methods like this one return a presenter built from the user-scoped graph. A
     * caller may use them without first calling any inject overload.
     */
    InterstitialPresenter interstitialPresenter();

    InviteSplashPresenter inviteSplashPresenter();

    AbusePresenter createAbusePresenter();

    InviteProfilePresenter invitePresenter();

    AboutProfilePresenter aboutPresenter();

    QuestionsProfilePresenter questionsPresenter();

    DetailsProfilePresenter detailsPresenter();

    OwnProfilePresenter myselfPresenter();

    AnswerQuestionPresenter answerQuestionPresenter();

    YourFeedbackPresenter yourFeedbackPresenter();

    GenericReactPresenter genericReactPresenter();

    void inject(InterstitialActivity interstitialActivity);

    void inject(AbuseActivity abuseActivity);

    void inject(InviteSplashActivity inviteSplashActivity);

    void inject(OwnProfileFragment fragment);

    void inject(AboutProfileFragment fragment);

    void inject(DetailsProfileFragment fragment);

    void inject(QuestionsProfileFragment fragment);

    void inject(InviteProfileFragment fragment);

    RegisterInvitePresenter registerInvitePresenter();

    void inject(RegisterInviteActivity registerInviteActivity);

    void inject(AnswerQuestionActivity answerQuestionActivity);

    void inject(YourFeedbackActivity yourFeedbackActivity);

    void inject(GenericReactActivityActivity genericReactActivityActivity);

    SegmentViralitySplashPresenter segmentViralitySplashPresenter();

    void inject(SegmentViralitySplashActivity segmentViralitySplashActivity);

    SegmentViralityPresenter segmentViralityPresenter();

    void inject(SegmentViralityActivity segmentViralityActivity);

    void inject(TheirProfileQuestionsFragment theirProfileQuestionsFragment);

    /**
     * Method order in this interface has no effect on the graph, so a new screen's provision
     * method and inject overload can be added anywhere.
     */
    TheirProfileQuestionsPresenter theirProfileQuestionsPresenter();

    SettingsPresenter settingsPresenter();

    void inject(SettingsActivity settingsActivity);
}
