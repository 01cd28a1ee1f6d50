/*
 * Shows another user's profile details in a scrolling screen and turns loaded data into view
 * state. Through the LCE base, loadData asks the presenter for the user id stored in the
 * arguments. The result arrives in setData(AboutViewModel), which records the current user and
 * settings before filling the views from the person. A photo pager reports page changes, so the
 * all-photos trigger reflects whether the shown photo may be viewed. A local broadcast of granted
 * private-photo access reloads the data, and so does a result from a chat started here. Views are
 * bound in onCreateView and released, together with the receiver, in onDestroyView.
 */
package com.quarenor.theirprofile.about;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.transition.Transition;
import android.support.transition.TransitionManager;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.midelin.intentbuilder.Flow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hannesdorfmann.mosby.mvp.viewstate.lce.LceViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.lce.data.SerializeableLceViewState;
import com.quarenor.R;
import com.quarenor.base.fragment.BaseMvpLceViewStateFragment;
import com.quarenor.broadcast.LocalBroadcaster;
import com.quarenor.di.person.TheirProfileComponent;
import com.quarenor.di.person.TheirProfileModule;
import com.quarenor.l18n.Sentence;
import com.quarenor.people.RelationshipTypes;
import com.quarenor.photo.PhotoCalc;
import com.quarenor.photobox.PhotoboxActivity;
import com.quarenor.photobox.PhotoboxActivityIntent;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.PhotoModel;
import com.quarenor.proto.SettingsModel;
import com.quarenor.proto.UserModel;
import com.quarenor.simplifiedsearchfilter.components.GenderComponent;
import com.quarenor.theirprofile.UpdatablePersonFragment;
import com.quarenor.util.LinearListView;
import com.quarenor.util.Snacks;
import com.quarenor.util.StringUtil;
import com.quarenor.util.UIUtil;
import com.quarenor.util.square.SquareImageView;
import com.quarenor.util.square.SquareViewPager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

import timber.log.Timber;

public class AboutProfileFragment extends BaseMvpLceViewStateFragment<NestedScrollView, AboutViewModel, AboutProfileView, AboutProfilePresenter>
        implements AboutProfileView, PhotoPagerListener, UpdatablePersonFragment {

    /**
     * Request code used when startChat launches a conversation. onActivityResult reloads the data
     * when a result arrives for it, whatever the result code is.
     */
    public static final int RESULT_START_CHAT = 2;

    @BindView(R.id.frag_profile_about_viewpager)
    SquareViewPager viewpager;
    @BindView(R.id.frag_profile_about_aboutme_head)
    TextView aboutmehead;
    @BindView(R.id.frag_profile_about_aboutme)
    TextView aboutme;
    @BindView(R.id.frag_profile_about_matchscore)
    TextView matchscore;
    @BindView(R.id.frag_profile_about_matchscore_frame)
    LinearLayout matchscoreFrame;
    @BindView(R.id.frag_profile_about_verified_user)
    TextView verifiedUser;
    @BindView(R.id.frag_profile_about_info_text)
    TextView aboutInfoText;
    @BindView(R.id.frag_profile_about_wantstomeet)
    TextView wantsToMeet;
    @BindView(R.id.frag_profile_about_wantstomeet_head)
    TextView wantstomeetHead;
    @BindView(R.id.frag_profile_about_matchquestions)
    TextView matchquestions;
    @BindView(R.id.frag_profile_about_matchquestions_frame)
    LinearLayout matchquestionsFrame;
    @BindView(R.id.frag_profile_about_verifications)
    LinearListView verifications;
    @BindView(R.id.frag_profile_about_verifications_head)
    TextView verificationsHead;
    @BindView(R.id.frag_profile_about_matchquestions_stats)
    LinearListView matchquestionsStats;
    @BindView(R.id.frag_profile_about_photocount)
    TextView photocount;
    @BindView(R.id.frag_profile_about_allphotos)
    LinearLayout allPhotosTrigger;

    /**
     * user and settings are set from the view model before person, because setData(PersonModel)
     * reads both while building its texts.
     */
    private UserModel user;
    private SettingsModel settings;
    private PersonModel person;
    private AboutViewModel aboutViewModel;
    private Unbinder unbinder;
    private PhotoPagerAdapter photoPagerAdapter;
    private static final String ARG_USERID = "userid";

    /**
     * Injected, or created once from the activity component if injection left it null.
     * createPresenter reuses it.
     */
    TheirProfileComponent component;

    /**
     * The id is stored in the arguments bundle, which the framework keeps across recreation.
     * loadData and onAskToUploadAvatar read it from there, and updateWithNewPersonId overwrites
     * it.
     */
    public static AboutProfileFragment newInstance(int userid) {
        AboutProfileFragment f = new AboutProfileFragment();
        Bundle b = new Bundle();
        b.putInt(AboutProfileFragment.ARG_USERID, userid);
        f.setArguments(b);
        return f;
    }

    /**
     * Injects the activity-level graph first, then the profile subcomponent. component is built
     * only when it is still null, so a later call reuses the same subcomponent.
     */
    @Override
    public void initializeAndInject() {
        initializeComponent();
        getActivityComponent().inject(this);
        if (component == null) {
            component = getActivityComponent().plus(new TheirProfileModule());
        }
        component.inject(this);
    }

    @Override
    @NonNull
    public AboutProfilePresenter createPresenter() {
        return component.aboutPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment contribute menu items, which setData refreshes through
        // invalidateOptionsMenu.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_about, container, false);
        // Binding must come before the uses of verifiedUser and viewpager below, which are null
        // until then. The Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        UIUtil.fixDrawableTint(getContext(), verifiedUser, R.color.green);
        // This registration is undone in onDestroyView.
        LocalBroadcaster.registerPrivatePhotoAccessGranted(getContext(), receiver);
        // Only page selection matters here: each newly selected page recomputes whether the
        // all-photos trigger is shown.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateCurrentPhotoPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field, so nothing that touches these views may run after this
        // point.
        unbinder.unbind();
        removeActivityFromTransitionManager();
        LocalBroadcaster.unregister(getContext(), receiver);
    }

    @CallSuper
    @Override public void onDestroy() {
        super.onDestroy();
    }
    /*
    Works around a bug in the transition framework that retains the activity object in the
    transition manager: the activity's decor view is removed from the running transitions so
    the activity does not leak.
*/
    private void removeActivityFromTransitionManager() {
        // The lookup below reads a private static field by reflection. If the field is missing,
        // the code lands in the NoSuchFieldException branch, which only prints the stack trace.
        final Activity activity = getActivity();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Class transitionManagerClass = TransitionManager.class;
            try {
                final Field runningTransitionsField = transitionManagerClass.getDeclaredField("sRunningTransitions");
                runningTransitionsField.setAccessible(true);
                final ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>> runningTransitions =
                        (ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>>) runningTransitionsField.get(transitionManagerClass);

                // Either the thread-local or the weak reference inside it may be empty when no
                // transition has run on this thread. In that case there is nothing to remove.
                if (runningTransitions.get() == null || runningTransitions.get().get() == null) {
                        return;
                }
                final ArrayMap<ViewGroup, ArrayList<Transition>> windowTransitionsMap = runningTransitions.get().get();
                final View decorView = activity.getWindow().getDecorView();
                if (windowTransitionsMap.containsKey(decorView)) {
                    windowTransitionsMap.remove(decorView);
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.frag_profile_about_matchscore_frame)
    public void onClickMatchScore() {
    }

    /**
     * Forwards to onClickMatchScore, so the questions frame behaves the same as the score frame.
     */
    @OnClick(R.id.frag_profile_about_matchquestions_frame)
    public void onClickMatchQuestions() {
        onClickMatchScore();
    }

    @OnClick(R.id.frag_profile_about_matchquestions_stats)
    public void onClickMatchGraphs() {
        onClickMatchScore();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public LceViewState<AboutViewModel, AboutProfileView> createViewState() {
        // The serializable LCE view state keeps the model returned by getData in the saved state,
        // so content can be restored after recreation. This requires AboutViewModel to be
        // serializable.
        return new SerializeableLceViewState<>();
    }

    @Override
    public AboutViewModel getData() {
        return aboutViewModel;
    }

    @Override
    public void setData(AboutViewModel viewModel) {
        // Order matters: user and settings are stored before setData(PersonModel) runs, since it
        // reads settings.isGenderless() and user.getGender().
        this.aboutViewModel = viewModel;
        this.setUser(viewModel.user);
        this.setSettings(viewModel.settings);
        this.setData(viewModel.person);
    }

    public void setData(PersonModel data) {
        this.person = data;
        // A fresh adapter is built on each load, so the pager always shows the latest person's
        // photos.
        photoPagerAdapter = new PhotoPagerAdapter(this, this.person, getContext());
        viewpager.setAdapter(photoPagerAdapter);

        // The pager calls onPageSelected only when the page changes, so the initial page is
        // evaluated here by hand, using the position the adapter returns for page 0.
        updateCurrentPhotoPosition(photoPagerAdapter.getProcessedPosition(0));

        // Concatenating with an empty string turns the count into text. Passing the int directly
        // to setText would make Android read it as a string resource id.
        photocount.setText("" + PhotoCalc.getTotalAllowedPhotoCount(person.getPhotos()));
        UIUtil.fixDrawableTint(getContext(), photocount, R.color.white);

        UIUtil.switchVisibility(verifiedUser, person.getVerified().isverified());

        // With genderless settings the location-only text is used. Otherwise the wording follows
        // relationship status: single, seeing someone or married, and every other status falls
        // back to the same location-only text as genderless.
        if(settings.isGenderless()) {
            aboutInfoText.setText(Sentence
                    .from(getContext(), R.string.theirprofile_about_info_genderless)
                    .put("location", person.getLocation().getName())
                    .format());


        }else {
            if (RelationshipTypes.isSingleRelationShip(person.getRelationshipStatus())) {
                aboutInfoText.setText(Sentence
                        .from(getContext(), R.string.theirprofile_about_info_single)
                        .put("gender", person.getGender())
                        .put("location", person.getLocation().getName())
                        .format());

            } else if (RelationshipTypes.isSeeingSomeoneOrMarriedRelationShip(person.getRelationshipStatus())) {
                aboutInfoText.setText(Sentence
                        .from(getContext(), R.string.theirprofile_about_info_married)
                        .put("location", person.getLocation().getName())
                        .format());

            } else {
                aboutInfoText.setText(Sentence
                        .from(getContext(), R.string.theirprofile_about_info_genderless)
                        .put("location", person.getLocation().getName())
                        .format());

            }
        }

        // A score of 0 or below hides the frame. Scores above 80 tint it green and scores from 1
        // to 80 tint it metal grey; for example, 80 is grey and 81 is green.
        int currentMatchScore = person.getMatchscore();
        if (currentMatchScore > 0) {
            matchscoreFrame.setVisibility(View.VISIBLE);
            matchscore.setText(currentMatchScore + "%");
            Drawable backgroundMatchscore;
            // mutate() gives this view its own drawable state, so setColor does not recolor other
            // views that share the same background resource. The background must be a
            // GradientDrawable for the casts below to succeed.
            backgroundMatchscore = matchscoreFrame.getBackground().mutate();
            if (currentMatchScore > 80) {
                ((GradientDrawable) backgroundMatchscore).setColor(ContextCompat.getColor(getContext(), R.color.green));
            } else {
                ((GradientDrawable) backgroundMatchscore).setColor(ContextCompat.getColor(getContext(), R.color.metal_grey));
            }
        } else {
            matchscoreFrame.setVisibility(View.GONE);
        }

        // Both branches show the section. An empty description is replaced by a placeholder built
        // from the person's first name and gender.
        if (StringUtil.isEmpty(person.getProfileDetails().getMyInformation())) {
            aboutme.setVisibility(View.VISIBLE);
            aboutmehead.setVisibility(View.VISIBLE);
            aboutme.setText(Sentence.from(getContext(), R.string.theirprofile_about_aboutme_empty)
                    .put("firstName", person.getFirstName())
                    .put("user", person.getGender())
                    .format());

        } else {
            aboutme.setText(person.getProfileDetails().getMyInformation());
            aboutme.setVisibility(View.VISIBLE);
            aboutmehead.setVisibility(View.VISIBLE);
        }

        // Without a filter, the whole wants-to-meet section is hidden. With one, the age bounds
        // and a "who" label are collected into assigns for the sentence.
        if (person.getFilter() != null) {
            int genderOrientation = person.getFilter().getGenderOrientation();
            Map<String, Object> assigns = new HashMap<>();
            assigns.put("minAge", person.getFilter().getMinAge());
            assigns.put("maxAge", person.getFilter().getMaxAge());
            // Any orientation value other than the men or women constants is described as someone.
            switch (genderOrientation) {
                case GenderComponent.GENDER_MEN:
                    assigns.put("who", Sentence.get(getContext(), R.string.search_filter_men));
                    break;
                case GenderComponent.GENDER_WOMEN:
                    assigns.put("who", Sentence.get(getContext(), R.string.search_filter_women));
                    break;
                default:
                    assigns.put("who", Sentence.get(getContext(), R.string.search_filter_someone));
            }

            wantsToMeet.setVisibility(View.VISIBLE);
            wantstomeetHead.setVisibility(View.VISIBLE);
            // The radius picks the wording. Radius 0 puts the location name in the country slot,
            // 9999 puts the location's country there, and any other radius uses the near-city text
            // with the location name.
            switch (person.getFilter().getRadius()) {
                case 0:
                    assigns.put("country", person.getLocation().getName());
                    wantsToMeet.setText(Sentence.from(getContext(), R.string.filter_meet_country)
                            .put(assigns).format());

                    break;
                case 9999:
                    assigns.put("country", person.getLocation().getCountry());
                    wantsToMeet.setText(Sentence.from(getContext(), R.string.filter_meet_country)
                            .put(assigns).format());
                    break;
                default:
                    assigns.put("city", person.getLocation().getName());
                    wantsToMeet.setText(Sentence.from(getContext(), R.string.filter_meet_near)
                            .put(assigns).format());
            }

        } else {
            wantsToMeet.setVisibility(View.GONE);
            wantstomeetHead.setVisibility(View.GONE);
        }

        // The frame appears only if the person has answered at least one question. Its text sets
        // the mutual-answer count against the total answered.
        if (person.getDetails().getMatchQuestions().getAnsweredCount() > 0) {
            matchquestionsFrame.setVisibility(View.VISIBLE);
            matchquestions.setText(Sentence
                    .from(getContext(), R.string.theirprofile_about_matchquestions)
                    .put("user", user.getGender())
                    .put("gender", person.getGender())
                    .put("answered", person.getDetails().getMatchQuestions().getAnsweredMutualCount())
                    .put("total", person.getDetails().getMatchQuestions().getAnsweredCount())
                    .format());

            // The stats list is shown only when some stats count exceeds one, as decided by
            // hasMatchedQuestions.
            if (hasMatchedQuestions(person.getDetails().getMatchQuestions().getStats())) {

                QAStatsAdapter adapter = new QAStatsAdapter(getContext(), person.getDetails().getMatchQuestions().getStats());
                matchquestionsStats.setVisibility(View.VISIBLE);
                matchquestionsStats.setAdapter(adapter);
            } else {
                matchquestionsStats.setVisibility(View.GONE);
            }
        } else {
            matchquestionsFrame.setVisibility(View.GONE);
        }

        // Verifications are listed only when at least one service maps to true. An empty map, or
        // one with only false entries, hides both the header and the list.
        boolean showVerifications = false;
        if (!person.getVerified().getServices().isEmpty()) {
            for (Map.Entry<String, Boolean> service : person.getVerified().getServices().entrySet()) {
                if (service.getValue()) {
                    showVerifications = true;
                    break;
                }
            }
        }

        if (showVerifications) {
            verificationsHead.setVisibility(View.VISIBLE);
            verifications.setVisibility(View.VISIBLE);
            VerificationsAdapter adapter = new VerificationsAdapter(getContext(), person.getVerified().getServices());
            verifications.setAdapter(adapter);
        } else {
            verificationsHead.setVisibility(View.GONE);
            verifications.setVisibility(View.GONE);
        }

        // Rebuilds the options menu, so items that depend on the loaded person can update.
        getActivity().invalidateOptionsMenu();
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        return errorMessageFactory.create(getContext(), e);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Passes pullToRefresh through to the presenter, together with the id read from the
        // arguments.
        getPresenter().loadData(getArguments().getInt(ARG_USERID), pullToRefresh);
    }

    /**
     * Returns true as soon as any count is greater than 1. For example, {a=1, b=0} gives false,
     * {a=1, b=2} gives true, and an empty map gives false.
     */
    private boolean hasMatchedQuestions(Map<String, Integer> stats) {
        for (Integer count : stats.values()) {
            if (count > 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSettings(SettingsModel settings) {
        this.settings = settings;
    }

    @Override
    public void setUser(UserModel user) {
        this.user = user;
    }

    /**
     * Only a sent private-photo access request shows a toast. Any other code is just logged.
     */
    @Override
    public void showSuccess(int code) {
        switch (code) {
            case AboutProfilePresenter.ACTIONSTATE_PHOTOPRIVATEREQUEST_SUCCESS:
                Snacks.toast(getContext(), Sentence.get(this, R.string.photobox_privateaccess_toast));
                break;
            default:
                Timber.e("Unknown success code %d", code);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_START_CHAT triggers a reload, with pullToRefresh true. Other request codes,
        // including the 110 used by openPhotobox, fall through without action.
        switch (requestCode) {
            case RESULT_START_CHAT:
                loadData(true);
                break;

        }
    }

    @Override
    public void onAskToUploadAvatar() {
        getPresenter().askToUploadProfilePhoto(getArguments().getInt(ARG_USERID));
    }

    @Override
    public void startChat() {
        // The chat screen opens only when the presenter's check emits true. A failed check is
        // logged and nothing opens. Launching for result lets onActivityResult reload the profile
        // afterwards.
        add(getPresenter().canChat(person.getUserid())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean canChat) {
                        if (canChat) {
                            Flow.launchConversationActivityForResult(AboutProfileFragment.this, RESULT_START_CHAT, person.getUserid());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Timber.e(throwable, "Chat permission check failed");
                    }
                }));
    }

    /**
     * Reloads with pullToRefresh true for any intent it receives. It is registered in onCreateView
     * for private-photo access grants.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadData(true);
        }
    };

    @Override
    public void requestPrivateAccess() {
        presenter.askPrivatePhotoAccess(person.getUserid());
    }

    @Override
    public void openPhotobox(long photoid, SquareImageView imageView) {

        // The photobox opens on the tapped photo. The shared-element transition animates from the
        // tapped image using its transition name, which requires getContext() to be the hosting
        // Activity for the cast.
        PhotoboxActivityIntent intent = Flow.gotoPhotoboxActivity(this.person.getUserid(), PhotoboxActivity.VIEWMODE_THEIRS);
        intent.selectedPhotoId(photoid);
        // Started from the activity with request code 110, which this fragment's onActivityResult
        // does not handle.
        getActivity().startActivityForResult(intent
                        .build(getContext()), 110,
                ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) getContext(), imageView,
                        ViewCompat.getTransitionName(imageView)).toBundle());
    }

   @Override
    public void updateWithNewPersonId(int personid, boolean showRefresh) {
        // Overwrites the stored id so that this and later reloads target the new person.
        // showRefresh true becomes pullToRefresh false, and the reverse.
        getArguments().putInt(ARG_USERID, personid);
        loadData(!showRefresh);
    }

    private void updateCurrentPhotoPosition(int position) {
        boolean showAllPhotosTrigger = false;
        // The instanceof check already excludes null. Without a PhotoPagerAdapter the trigger
        // stays hidden.
        if (viewpager.getAdapter() != null && viewpager.getAdapter() instanceof PhotoPagerAdapter) {
            PhotoPagerAdapter adapter = (PhotoPagerAdapter) viewpager.getAdapter();
            PhotoModel currentPhoto = adapter.getItem(position);
            // A photo counts as viewable if it is non-null and either its type is not "PRIVATE" or
            // the person's photos grant private access.
            if (currentPhoto != null && (!currentPhoto.getType().equals("PRIVATE") || person.getPhotos().isHasPrivateAccess())) {
                showAllPhotosTrigger = true;
            }
        }
        // INVISIBLE rather than GONE keeps the trigger's layout space, so showing or hiding it
        // does not move neighbouring views.
        allPhotosTrigger.setVisibility(showAllPhotosTrigger ? View.VISIBLE : View.INVISIBLE);
    }
}
