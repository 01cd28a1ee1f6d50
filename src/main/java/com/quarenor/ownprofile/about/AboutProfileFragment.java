/*
 * Shows the user's own profile summary (avatar, name and age, about text, search filter and four
 * product buttons) and sends user actions to an MVP presenter. The presenter pushes data through
 * setUser, setSettings and setSearchFilter, which combine it into one AboutViewModel, and through
 * setData, which stores the model and renders it. Clicks either call the presenter directly or
 * open a dialog or activity, and onActivityResult tells the request codes apart to refresh the
 * matching part. A local broadcast receiver, registered while the view exists, reloads the data
 * when a photo upload event arrives. For users without premium, a premium interstitial is shown
 * and the upload button stays hidden until the interstitial's animation ends.
 */
package com.quarenor.ownprofile.about;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.midelin.intentbuilder.Flow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hannesdorfmann.mosby.mvp.viewstate.lce.LceViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.lce.data.SerializeableLceViewState;
import com.squareup.picasso.Transformation;
import com.quarenor.R;
import com.quarenor.base.dialog.ConfirmSomethingDialog;
import com.quarenor.base.dialog.DialogAction;
import com.quarenor.base.dialog.DialogFactory;
import com.quarenor.base.dialog.DialogListener;
import com.quarenor.base.dialog.FillInSomethingDialog;
import com.quarenor.base.fragment.BaseMvpLceViewStateFragment;
import com.quarenor.broadcast.LocalBroadcaster;
import com.quarenor.di.user.UserComponent;
import com.quarenor.di.user.UserModule;
import com.quarenor.l18n.Sentence;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.photo.UploadPhotoAttempt;
import com.quarenor.photobox.PhotoboxActivity;
import com.quarenor.proto.SearchFilterModel;
import com.quarenor.proto.SettingsModel;
import com.quarenor.proto.UserModel;
import com.quarenor.user.Gender;
import com.quarenor.util.BlurTransform;
import com.quarenor.util.DateUtil;
import com.quarenor.util.Makeup;
import com.quarenor.util.Painter;
import com.quarenor.util.Snacks;
import com.quarenor.util.StringUtil;
import com.quarenor.util.UIUtil;
import com.quarenor.util.roundimage.RoundedTransformationBuilder;

import javax.inject.Inject;

import timber.log.Timber;

public class AboutProfileFragment extends BaseMvpLceViewStateFragment<NestedScrollView, AboutViewModel, AboutProfileView, AboutProfilePresenter> implements AboutProfileView {

    /**
     * urlNavigator can still be null when checkPath runs, which is why checkPath tests it before
     * use.
     */
    @Inject
    UrlNavigator urlNavigator;
    /**
     * This is created only once, in initializeAndInject, and supplies both the injected fields and
     * the presenter, so injection has to happen before createPresenter is called.
     */
    UserComponent component;

    @BindView(R.id.own_profile_product_popularity) Button productPopularity;
    @BindView(R.id.own_profile_product_anonymous) Button productAnonymous;
    @BindView(R.id.own_profile_product_premium) Button productPremium;
    @BindView(R.id.own_profile_product_credits) Button productCredits;

    @BindView(R.id.own_profile_avatar) ImageView avatar;
    @BindView(R.id.own_profile_avatar_container) BlurredAvatarContainer avatarContainer;
    @BindView(R.id.own_profile_avatar_upload) TextView avatarUpload;
    @BindView(R.id.own_profile_my_name) TextView myName;
    @BindView(R.id.own_profile_my_info) TextView myInfo;
    @BindView(R.id.own_profile_my_filters) TextView myFilters;

    @BindView(R.id.own_profile_avatar_upload_progress) LinearLayout avatarUploadProgress;

    @BindView(R.id.own_profile_uploadFab) FloatingActionButton uploadFab;

    @BindView(R.id.own_profile_playground) Button openPlayground;

    @BindView(R.id.own_profile_interstitial) PremiumIntersitial premiumIntersitial;

    private Unbinder unbinder;

    /**
     * These request codes must stay distinct, because onActivityResult uses them alone to decide
     * which result it has received.
     */
    private static final int ADJUST_FILTER = 1;
    private static final int PICK_AVATAR = 2;
    private static final int PHOTOBOX_RESULT = 3;

    /**
     * This is null until the presenter delivers data. The render methods and click handlers
     * dereference its user, settings and filter, so they assume it has been filled in.
     */
    private AboutViewModel viewModel;

    /**
     * Each upload event reloads with pullToRefresh false, so the avatar and upload state refresh
     * after a background upload finishes.
     */
    private final BroadcastReceiver receiver = new LocalBroadcaster.UploadPhotoReceiver() {

        @Override
        public void onReceive(UploadPhotoAttempt uploadPhotoAttempt) {
            loadData(false);
        }
    };

    /**
     * consumeRoute is given the current activity and the pick-me route. If it reports a match, a
     * purchase starts once, so the same request is not repeated on later visibility changes.
     */
    private void checkPath() {
        if (urlNavigator != null) {
            if (urlNavigator.consumeRoute(getActivity(), "twoo://discover/pickme")) {
                getPresenter().buyPickme();
            }
        }
    }

    /**
     * The activity component is injected first. The user subcomponent is then built once and
     * reused across calls before injecting again, and createPresenter relies on that subcomponent.
     */
    @Override
    public void initializeAndInject() {
        initializeComponent();
        getActivityComponent().inject(this);
        if (component == null){
            component = getActivityComponent().plus(new UserModule());
        }
        component.inject(this);
    }

    @NonNull
    @Override
    public AboutProfilePresenter createPresenter() {
        // This depends on component being set by initializeAndInject; it would fail with a null
        // pointer if it ran before injection.
        return component.aboutPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_ownprofile_about, container, false);
        // The unbinder is kept so that onDestroyView can clear these bindings. Every @BindView
        // field is null outside the window between here and that call.
        unbinder = ButterKnife.bind(this, view);
        // The receiver is registered per view creation and unregistered in onDestroyView, so
        // registrations stay paired with the view lifecycle.
        LocalBroadcaster.registerPhotoUploadReceiver(getContext(), receiver);
        // The upload button is shown only when the interstitial animation finishes, and a purchase
        // started from the interstitial goes through the same presenter call as the premium
        // button.
        premiumIntersitial.setListener(new PremiumIntersitial.InterstitialListener() {

            @Override
            public void onInterstitialAnimationEnd() {
                uploadFab.show();
            }

            @Override
            public void buyPremium() {
                getPresenter().buyPremium();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UIUtil.fixDrawableTint(getContext(), productPopularity, R.color.product_boost);
        UIUtil.fixDrawableTint(getContext(), productAnonymous, R.color.blue);
        UIUtil.fixDrawableTint(getContext(), productPremium, R.color.product_premium);
        UIUtil.fixDrawableTint(getContext(), productCredits, R.color.yellow);

        // Without premium, the interstitial is made visible and the upload button is hidden. The
        // button comes back only through onInterstitialAnimationEnd.
        boolean hasPremium = getPresenter().hasPremium();
        UIUtil.switchVisibility(premiumIntersitial, !hasPremium);
        if (!hasPremium) uploadFab.hide();
        checkPath();
    }

    @Override
    public void onDestroyView(){
        // The bindings are released and the receiver removed once the view is torn down, so upload
        // events no longer reach loadData after the views are gone.
        super.onDestroyView();
        unbinder.unbind();
        LocalBroadcaster.unregister(getContext(), receiver);
    }

    @Override
    protected void onVisibleToUserChanged(View view, boolean isVisibleToUser) {
        super.onVisibleToUserChanged(view, isVisibleToUser);
        // Each time the screen becomes visible to a non-premium user, the interstitial is reset
        // and the upload button is hidden again, so the animation sequence replays.
        if (isVisibleToUser && !getPresenter().hasPremium()) {
            premiumIntersitial.reset();
            uploadFab.hide();

        }
        if (isVisibleToUser) {
            // Data is reloaded with pullToRefresh true every time the fragment becomes visible,
            // and checkPath runs again in case a route arrived while the fragment was hidden.
            loadData(true);
            checkPath();
        }
    }

    @Override
    public LceViewState<AboutViewModel, AboutProfileView> createViewState() {
        // The serializable LCE view state stores the value returned by getData, so viewModel can
        // be restored after a configuration change and passed back through setData.
        return new SerializeableLceViewState<>();
    }

    @Override
    public AboutViewModel getData() {
        return viewModel;
    }

    @Override
    public void setData(AboutViewModel data) {
        // The model is stored before rendering because both render methods read the field rather
        // than a parameter.
        this.viewModel = data;
        renderUser();
        renderSearchFilter();
    }

    @Override
    public void renderUser() {

        // With an avatar, the small image is drawn as a white-bordered oval, and the full image is
        // blurred into the container behind it.
        UIUtil.switchVisibility(avatar, viewModel.user.getAvatar() != null );

        if (viewModel.user.getAvatar() != null) {
            avatarUpload.setVisibility(View.GONE);
            avatarUploadProgress.setVisibility(View.GONE);

            Transformation transformation = new RoundedTransformationBuilder()
                    .borderColor(Color.WHITE)
                    .borderWidthDp(2)
                    .oval(true)

                    .build();

            Painter.paint(getContext(), viewModel.user.getAvatar().getSmallUrl())
                    .transform(transformation)
                    .into(avatar);

            Painter.paintTarget(getContext(), viewModel.user.getAvatar().getFullUrl())
                    .transform(BlurTransform.get(getContext()))
                    .into(avatarContainer);
        } else {
            // Without an avatar, the presenter decides whether the progress row or the upload
            // prompt is shown, and the container falls back to a plain grey background.
            setIsAvatarUploading(getPresenter().isThereAnAvatarBeingUploaded());
            avatar.setBackground(null);
            avatarContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.app_background_grey200));
        }

        String popText = Sentence.get(getContext(),R.string.ownprofile_about_popularity);
        String popIncreaseText = Sentence.get(getContext(),R.string.ownprofile_about_popularity_increase);

        // Each product button shows two lines. The colour starts at the title's length plus one,
        // which skips the newline, and runs for the second line's length; for a 10-character
        // title, the highlight starts at index 11.
        Makeup popularity = new Makeup(popText + "\n"+ popIncreaseText);
        popularity.colorize(popText.length()+1, popIncreaseText.length(), ContextCompat.getColor(getContext(), R.color.primary_dark));
        productPopularity.setText(popularity.apply());

        String anonText = Sentence.get(getContext(),R.string.ownprofile_about_invisible);
        String anontriggerText;

        if (viewModel.settings.isBrowseanonymously()) {
            anontriggerText = Sentence.get(getContext(),R.string.all_on);
        } else {
            anontriggerText = Sentence.get(getContext(),R.string.all_off);
        }
        Makeup anonymous = new Makeup(anonText + "\n"+ anontriggerText);
        anonymous.colorize(anonText.length()+1, anontriggerText.length(), ContextCompat.getColor(getContext(), R.color.primary_dark));
        productAnonymous.setText(anonymous.apply());

        String premiumText = Sentence.get(getContext(),R.string.premium_name);
        String premiumTriggerText;
        if (viewModel.settings.isdiamond()) {
            premiumTriggerText = Sentence.get(getContext(),R.string.ownprofile_about_premium_active);
        } else {
            premiumTriggerText = Sentence.get(getContext(),R.string.ownprofile_about_premium_upgrade);
        }
        Makeup premium = new Makeup(premiumText + "\n"+ premiumTriggerText);
        premium.colorize(premiumText.length()+1, premiumTriggerText.length(), ContextCompat.getColor(getContext(), R.color.primary_dark));
        productPremium.setText(premium.apply());

        String creditsText = Sentence.get(getContext(),R.string.ownprofile_about_credits);
        String creditsSubText;
        // A balance of zero shows the buy prompt instead of a number; a balance of 25 shows the
        // text "25".
        if (viewModel.settings.getCredits() == 0) {
            creditsSubText = Sentence.get(getContext(),R.string.ownprofile_about_credits_buy);
        } else {
            creditsSubText = "" +viewModel.settings.getCredits();
        }

        Makeup credits = new Makeup(creditsText + "\n"+ creditsSubText);
        credits.colorize(creditsText.length()+1,  creditsSubText.length(), ContextCompat.getColor(getContext(), R.color.primary_dark));
        productCredits.setText(credits.apply());


        // The name line joins the first name with the age that DateUtil computes from the raw
        // birthdate. Verified users get a green-tinted badge on the left, and the badge is cleared
        // otherwise, so a reused view does not keep a stale icon.
        myName.setText(viewModel.user.getFirstName() + ", " + DateUtil.parseAgeFromRawDate(viewModel.user.getBirthdate()));
        if (viewModel.user.getVerified().isverified()){
            myName.setCompoundDrawablesWithIntrinsicBounds( UIUtil.setTint(getContext(), R.drawable.ic_verified_16, R.color.green) , null, null, null);
        } else {
            myName.setCompoundDrawablesWithIntrinsicBounds( null, null, null, null);
        }

        if (StringUtil.isEmpty(viewModel.user.getProfileDetails().getMyInformation())) {
            myInfo.setText(Sentence.get(getContext(), R.string.ownprofile_about_writeaboutyourself_hint));
        } else {
            // Any run of carriage returns and line feeds becomes a single space, so "a\r\n\nb" is
            // shown as "a b" on one line.
            myInfo.setText(viewModel.user.getProfileDetails().getMyInformation().replaceAll("[\r\n]+", " "));
        }

        premiumIntersitial.setMale(Gender.isMale(viewModel.user.getGender()));
    }

    @Override
    public void setIsAvatarUploading(boolean isUploading){
        if (isUploading){
            avatarUpload.setVisibility(View.GONE);
            avatarUploadProgress.setVisibility(View.VISIBLE);
        } else {
            avatarUpload.setVisibility(View.VISIBLE);
            avatarUploadProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSettings(SettingsModel settings) {
        // The setters setSettings, setSearchFilter and setUser only replace viewModel with a
        // combined copy and do not render. The caller has to call renderUser or renderSearchFilter
        // afterwards, as onActivityResult does.
        viewModel = AboutViewModel.newInstance(viewModel, settings);
    }

    @Override
    public void showSuccess(int actionState) {
        // Codes other than 1 and 2 show nothing to the user and are only logged as errors.
        switch (actionState){
            case 1: // boost bought
                Snacks.toast(getContext(), Sentence.get(this, R.string.search_boostpromo_title));
                break;
            case 2: // added to pick me
                Snacks.toast(getContext(), Sentence.get(this, R.string.explore_added_pickme));
                break;
            default:
                Timber.e("Unknown code %d", actionState);
                break;
        }
    }

    @Override
    public void renderSearchFilter() {
        StringBuilder result =  new StringBuilder();
        // The filter text is three bullet lines. The gender label is looked up in the settings'
        // gender settings using the filter's gender orientation as the key.
        result.append("• " + viewModel.settings.getGenderSettings().get(viewModel.filter.getGenderOrientation()));
        result.append("\n");

        result.append("• " + Sentence.from(getContext(), R.string.ownprofile_about_filter_age)
                .put("min", viewModel.filter.getMinAge())
                .put("max", viewModel.filter.getMaxAge())
                .format());
        result.append("\n");

        // A radius of 9999 shows only the country, and 0 shows only the location name, both using
        // the country template. Any other value, such as 50, fills the range template with 50 and
        // "name, country".
        if (viewModel.filter.getRadius() == 9999) { // Special case
            result.append("• " + Sentence.from(getContext(), R.string.ownprofile_about_filter_range_country)
                    .put("location", viewModel.filter.getLocation().getCountry())
                    .format());

        } else if (viewModel.filter.getRadius() == 0 ) {// Special case
            result.append("• " + Sentence.from(getContext(), R.string.ownprofile_about_filter_range_country)
                    .put("location", viewModel.filter.getLocation().getName())
                    .format());

        } else {// Normal case
            result.append("• " + Sentence.from(getContext(), R.string.ownprofile_about_filter_range)
                    .put("range", viewModel.filter.getRadius())
                    .put("location", viewModel.filter.getLocation().getName() + ", "+ viewModel.filter.getLocation().getCountry())
                    .format());
        }

        myFilters.setText(result);
    }

    @Override
    public void setSearchFilter(SearchFilterModel searchFilter) {
        viewModel = AboutViewModel.newInstance(viewModel, searchFilter);
    }

    @Override
    public void setUser(UserModel user) {
        this.viewModel = AboutViewModel.newInstance(viewModel, user);
    }

    @OnClick(R.id.own_profile_uploadFab)
    protected void onClickUploadFab(){
        onClickAvatarUpload();
    }

    @OnClick(R.id.own_profile_product_popularity)
    protected void onClickPopularity(){
        getPresenter().buyBoost();
    }

    @OnClick(R.id.own_profile_product_anonymous)
    protected void onClickBrowseAnon(){
        getPresenter().changeBrowseAnonymousState();
    }

    @OnClick(R.id.own_profile_product_premium)
    protected void onClickPremium(){
        getPresenter().buyPremium();
    }

    @OnClick(R.id.own_profile_product_credits)
    protected void onClickCredits(){
        getPresenter().buyCredits();
    }

    @OnClick(R.id.own_profile_avatar)
    protected void onClickAvatar(){
        // The avatar click opens the photo viewer in own-profile mode with the current avatar
        // selected. It reads the avatar's photo id, and its result arrives as PHOTOBOX_RESULT.
        Flow.gotoPhotoboxActivity(viewModel.user.getUserid(),PhotoboxActivity.VIEWMODE_OWN)
                .selectedPhotoId(viewModel.user.getAvatar().getPhotoId())
                .launchForResult(this, PHOTOBOX_RESULT);

    }

    @OnClick(R.id.own_profile_avatar_upload)
    protected void onClickAvatarUpload(){
        // The four guideline rules are numbered 1 to 4 and joined with newlines into a single
        // dialog message.
        String message =
                "1. " + Sentence.get(getContext(),R.string.dialog_uploadavatar_guidelines_rule1)
                + "\n2. " + Sentence.get(getContext(),R.string.dialog_uploadavatar_guidelines_rule2)
                + "\n3. " + Sentence.get(getContext(),R.string.dialog_uploadavatar_guidelines_rule3)
                + "\n4. " + Sentence.get(getContext(),R.string.dialog_uploadavatar_guidelines_rule4);

        ConfirmSomethingDialog dialog = DialogFactory.getConfirmSomethingWithOKDialog(
            Sentence.get(getContext(),R.string.dialog_uploadavatar_guidelines_title),
                message,
                Sentence.get(getContext(),R.string.dialog_uploadavatar_guidelines_ok),
                new DialogListener() {
                    @Override public void onAction(DialogAction dialogAction) {
                        if (dialogAction.action.equals(DialogAction.Action.POSITIVE)) {
                            // Only the positive action starts the upload picker. Its result comes
                            // back under PICK_AVATAR, and the two true flags are passed through to
                            // Flow unchanged.
                            Flow.launchUploadPhotoActivityForResult(AboutProfileFragment.this, PICK_AVATAR, true, true);
                        }
                    }
                });

        dialog.show(getActivity().getSupportFragmentManager());
    }

    @OnClick(R.id.own_profile_my_info_edit)
    protected void onClickEditMyinfo(){
        String prefilldata;
        // Empty information is passed to the dialog as a null prefill rather than as the stored
        // text. The value 500 below is passed through to the dialog factory.
        if (StringUtil.isEmpty(viewModel.user.getProfileDetails().getMyInformation())) {
            prefilldata = null;
        } else {
            prefilldata = viewModel.user.getProfileDetails().getMyInformation();
        }

        FillInSomethingDialog dialog = DialogFactory.getFillInSomethingDialog(
                Sentence.get(getContext(), R.string.ownprofile_about_writeaboutyourself),
                prefilldata,
                500,
                new DialogListener() {
                    @Override public void onAction(DialogAction dialogAction) {
                        if (dialogAction.action.equals(DialogAction.Action.POSITIVE)) {
                            // The positive action saves the dialog's data converted with toString.
                            // Other actions discard the edit.
                            getPresenter().saveMyInformation(dialogAction.getData().toString());
                        }
                    }
                });

        dialog.show(getActivity().getSupportFragmentManager());

    }

    @OnClick(R.id.own_profile_my_filter_edit)
    protected void onClickEditFilter(){
        Flow.launchSimplifiedSearchFilterActivityForResult(this, ADJUST_FILTER);
    }

    @Override protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        return errorMessageFactory.create(getContext(), e);
    }

    @Override public void loadData(boolean pullToRefresh) {
        getPresenter().loadData(pullToRefresh);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // For the filter request, the presenter fetches the new filter only when the result is
        // RESULT_OK; a cancelled filter screen changes nothing.
        if (requestCode == ADJUST_FILTER){
            if (resultCode == Activity.RESULT_OK) {
                getPresenter().getNewSearchFilter();
            }
        } else if (requestCode == PICK_AVATAR) {
            if (resultCode == Activity.RESULT_OK) {
                // When the upload screen returns an updated user, it is stored and rendered
                // straight away, because setUser alone would not redraw the screen.
                if (data.hasExtra("EXTRA_USER")) {
                    UserModel user = (UserModel) data.getSerializableExtra("EXTRA_USER");
                    setUser(user);
                    renderUser();
                } else {
                    // With no user extra and no avatar yet, the progress row is shown, and the
                    // upload receiver later reloads the data when the upload event arrives.
                    if (viewModel.user.getAvatar() == null){
                        setIsAvatarUploading(true);
                    }
                }
            }
        } else if (requestCode == PHOTOBOX_RESULT){
            // The user is fetched again after the photo viewer closes, whatever its result code,
            // since photos may have changed there.
            getPresenter().fetchUser();

        }

    }

}
