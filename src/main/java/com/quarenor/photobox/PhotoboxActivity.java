package com.quarenor.photobox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import be.midelin.intentbuilder.BuildIntent;
import be.midelin.intentbuilder.Extra;
import be.midelin.intentbuilder.ExtraOptional;
import be.midelin.intentbuilder.Flow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.quarenor.R;
import com.quarenor.base.activity.BaseMvpViewStateActivity;
import com.quarenor.base.dialog.DialogAction;
import com.quarenor.base.dialog.DialogFactory;
import com.quarenor.base.dialog.DialogListener;
import com.quarenor.base.rx.PresenterSubscriber;
import com.quarenor.di.person.PhotoboxComponent;
import com.quarenor.di.person.PhotoboxModule;
import com.quarenor.l18n.Sentence;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.photo.PhotoTypes;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.PhotoModel;
import com.quarenor.util.Snacks;
import com.quarenor.util.toolbar.ToolbarHelper;
import com.quarenor.videobio.VideoBioQuestions;

import javax.inject.Inject;

/**
 * Full screen pager over a person's photos and video bio. viewMode 1 shows your own photos (set as
 * avatar, make private or public, delete), 2 someone else's (like, comment, ask private access,
 * hide, block) and 3 the discover game's card, whose yes/no buttons close the screen with RESULT_OK
 * and the boolean extra "vote". selectedPhotoId, when given, is the photo shown first.
 */
@BuildIntent
public class PhotoboxActivity extends BaseMvpViewStateActivity<PhotoboxView, PhotoboxPresenter>
        implements PhotoboxView, PhotoboxListeners, PhotoboxViewPagerListeners {

    public static final int VIEWMODE_OWN = 1;
    public static final int VIEWMODE_THEIRS = 2;
    public static final int VIEWMODE_DISCOVER = 3;

    public static final String RETURN_VOTE = "vote";

    /**
     * Onboarding type of the like button, as stored by LocalUserConfig.
     */
    private static final int ONBOARDING_LIKE = 1;

    private static final int MENU_SET_AVATAR = 1;
    private static final int MENU_MAKE_PRIVATE = 2;
    private static final int MENU_MAKE_PUBLIC = 3;
    private static final int MENU_DELETE = 4;
    private static final int MENU_HIDE = 5;
    private static final int MENU_BLOCK = 6;

    @Extra
    int userid;
    @Extra
    int viewMode;
    @ExtraOptional
    long selectedPhotoId;

    @Inject
    ToolbarHelper toolbarHelper;
    @Inject
    UrlNavigator urlNavigator;

    @BindView(R.id.photobox_viewpager)
    PhotoboxViewPager viewPager;
    @BindView(R.id.loadingView)
    ProgressBar loadingView;
    @BindView(R.id.photobox_actions_theirs)
    PhotoboxTheirsComponent theirsComponent;
    @BindView(R.id.photobox_actions_yours)
    PhotoboxYoursComponent yoursComponent;
    @BindView(R.id.photobox_actions_discover)
    PhotoboxDiscoverComponent discoverComponent;

    PhotoboxComponent component;

    private PhotoboxActionComponent actionComponent;
    private PhotoboxAdapter adapter;
    private PersonModel person;
    private VideoBioQuestions videos;
    private boolean isFullscreen = false;

    @Override
    public void initializeAndInject() {
        initializeComponent();
        getActivityComponent().inject(this);

        // Built only on the first call, so later calls reuse the same scoped graph.
        if (component == null) {
            component = getActivityComponent().plus(new PhotoboxModule());
        }
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        PhotoboxActivityIntent.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_photobox);
        ButterKnife.bind(this);

        toolbarHelper.bind(this);
        toolbarHelper.setAsActionBar(this);
        toolbarHelper.setDisplayHomeAsUpEnabled(this, true);
        toolbarHelper.setTitle(this, "");

        theirsComponent.setVisibility(View.GONE);
        yoursComponent.setVisibility(View.GONE);
        discoverComponent.setVisibility(View.GONE);
        switch (viewMode) {
            case VIEWMODE_OWN:
                actionComponent = yoursComponent;
                break;
            case VIEWMODE_DISCOVER:
                actionComponent = discoverComponent;
                break;
            default:
                actionComponent = theirsComponent;
                break;
        }
        ((View) actionComponent).setVisibility(View.VISIBLE);
        actionComponent.bind(this);

        adapter = new PhotoboxAdapter(this, viewMode == VIEWMODE_OWN, this);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateCurrentPage();
            }
        });
    }

    @NonNull
    @Override
    public PhotoboxPresenter createPresenter() {
        return component.photoboxPresenter();
    }

    @Override
    public ViewState<PhotoboxView> createViewState() {
        return new PhotoboxViewState();
    }

    @Override
    public void onNewViewStateInstance() {
        getPresenter().fetchUser(userid);
        getPresenter().fetchVideoBio(userid);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /*
     * PhotoboxView
     */

    @Override
    public void bindPerson(PersonModel person, boolean photoPreviouslyLiked) {
        this.person = person;
        toolbarHelper.setTitle(this, person.getFirstName());
        actionComponent.setLikePhotoEnabled(!photoPreviouslyLiked);
        invalidateOptionsMenu();
    }

    @Override
    public void bindPerson(PersonModel person) {
        this.person = person;
        PhotoModel photo = getCurrentPhoto();
        bindPerson(person, photo != null && photo.isLiked());
    }

    /**
     * Rebuilds the pages, then shows selectedPhotoId once, or else keeps the current position.
     */
    @Override
    public void updateViewPager(PersonModel person) {
        int position = viewPager.getCurrentItem();
        adapter.set(person);
        adapter.setVideos(videos);
        if (adapter.getCount() == 0) {
            finish();
            return;
        }
        if (selectedPhotoId != 0) {
            position = adapter.findItemPosition((int) selectedPhotoId);
            selectedPhotoId = 0;
        }
        viewPager.setCurrentItem(Math.min(position, adapter.getCount() - 1), false);
        updateCurrentPage();

        if (viewMode == VIEWMODE_THEIRS && !getPresenter().getOnboardingShown(ONBOARDING_LIKE)) {
            actionComponent.showOnboarding();
        }
    }

    @Override
    public void showLoading(boolean show) {
        ((PhotoboxViewState) getViewState()).isLoading = show;
        loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(int actionState) {
        switch (actionState) {
            case PhotoboxPresenter.ACTIONSTATE_USERHIDE_ERROR:
                Snacks.toast(this, Sentence.get(this, R.string.search_hideusers_error));
                break;
            case PhotoboxPresenter.ACTIONSTATE_USERBLOCK_ERROR:
                Snacks.toast(this, Sentence.get(this, R.string.search_blockusers_error));
                break;
            case PhotoboxPresenter.ACTIONSTATE_PHOTOLIKE_ERROR:
                actionComponent.setLikePhotoEnabled(true);
                Snacks.toast(this, Sentence.get(this, R.string.all_oops_noretry));
                break;
            case PhotoboxPresenter.ACTIONSTATE_PHOTOLOAD_FAILURE:
                showLoading(false);
                Snacks.toast(this, Sentence.get(this, R.string.all_oops_noretry));
                finish();
                break;
            default:
                Snacks.toast(this, Sentence.get(this, R.string.all_oops_noretry));
                break;
        }
    }

    /**
     * Hiding or blocking the person closes the screen.
     */
    @Override
    public void showSuccess(int actionState) {
        switch (actionState) {
            case PhotoboxPresenter.ACTIONSTATE_USERHIDE_SUCCESS:
                Snacks.toast(this, Sentence.get(this, R.string.search_hideusers_success));
                setResult(RESULT_OK);
                finish();
                break;
            case PhotoboxPresenter.ACTIONSTATE_USERBLOCK_SUCCESS:
                Snacks.toast(this, Sentence.get(this, R.string.photobox_userblock_success));
                setResult(RESULT_OK);
                finish();
                break;
            case PhotoboxPresenter.ACTIONSTATE_PHOTOLIKE_SUCCESS:
                actionComponent.setLikePhotoEnabled(false);
                break;
            case PhotoboxPresenter.ACTIONSTATE_PHOTOCOMMENT_SUCCESS:
                Snacks.toast(this, Sentence.get(this, R.string.photobox_comment_success));
                break;
            case PhotoboxPresenter.ACTIONSTATE_PHOTOAVATAR_SUCCESS:
                setResult(RESULT_OK);
                Snacks.toast(this, Sentence.get(this, R.string.photobox_avatar_success));
                break;
            case PhotoboxPresenter.ACTIONSTATE_PHOTOPRIVATEREQUEST_SUCCESS:
                Snacks.toast(this, Sentence.get(this, R.string.photobox_privateaccess_toast));
                break;
            case PhotoboxPresenter.ACTIONSTATE_PROFILELIKE_SUCCESS:
                Snacks.toast(this, Sentence.from(this, R.string.photobox_profilelike_success)
                        .put("firstName", person != null ? person.getFirstName() : "")
                        .format());
                break;
            default:
                break;
        }
    }

    @Override
    public void bindVideos(VideoBioQuestions questions) {
        this.videos = questions;
        adapter.setVideos(questions);
        updateCurrentPage();
    }

    @Override
    public void deletePhotoSuccess(long photoId) {
        setResult(RESULT_OK);
        if (adapter.getMediaCount() <= 1) {
            finish();
        } else {
            updateViewPager(person);
        }
    }

    /**
     * The moved photo stays the one shown once the pager is rebuilt.
     */
    @Override
    public void movePhotoSuccess(long imageId, String targetUserName) {
        setResult(RESULT_OK);
        selectedPhotoId = imageId;
    }

    /*
     * PhotoboxListeners
     */

    @Override
    public void onVoteYesClick() {
        finishWithVote(true);
    }

    @Override
    public void onVoteNoClick() {
        finishWithVote(false);
    }

    @Override
    public void onPhotoComment(String comment) {
        PhotoModel photo = getCurrentPhoto();
        if (photo != null) {
            getPresenter().commentPhoto(userid, photo.getPhotoId(), comment);
        }
    }

    @Override
    public void onLikeClick() {
        PhotoModel photo = getCurrentPhoto();
        if (photo != null) {
            getPresenter().likePhoto(userid, photo.getPhotoId());
        }
    }

    @Override
    public void setPagerEnabled(boolean enabled) {
        viewPager.setPagingEnabled(enabled);
    }

    @Override
    public void setOnboardingShown(boolean shown) {
        getPresenter().setOnboardingShown(ONBOARDING_LIKE, shown);
    }

    @Override
    public boolean getIsFullscreen() {
        return isFullscreen;
    }

    /*
     * PhotoboxViewPagerListeners
     */

    /**
     * The action component handles the tap first; otherwise the tap switches full screen.
     */
    @Override
    public void onPhotoClick() {
        if (!actionComponent.onPhotoClick()) {
            setFullscreen(!isFullscreen);
        }
    }

    @Override
    public void onPhotoLongClick() {
        actionComponent.onPhotoLongClick();
    }

    @Override
    public void onResetZoom() {
        setPagerEnabled(true);
    }

    @Override
    public void onZoom() {
        setPagerEnabled(false);
    }

    @Override
    public void onSwipeDown() {
        finish();
    }

    @Override
    public void onRequestPrivatePhotoClick() {
        getPresenter().requestPrivatePhotoAccess(userid);
    }

    /**
     * The chat opens only when the chat rule allows it.
     */
    @Override
    public void onChatPrivatePhotoClick() {
        add(getPresenter().canChat(userid).subscribe(new PresenterSubscriber<Boolean>(getPresenter()) {
            @Override
            public void onNext(Boolean canChat) {
                if (canChat) {
                    Flow.launchConversationActivity(PhotoboxActivity.this, userid);
                }
            }

            @Override
            public void onErrorHappened(Throwable e) {
                Snacks.toast(PhotoboxActivity.this, errorMessageFactory.create(PhotoboxActivity.this, e));
            }
        }));
    }

    /*
     * Menu
     */

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        PhotoModel photo = getCurrentPhoto();
        if (viewMode == VIEWMODE_OWN && photo != null) {
            if (!photo.isAvatar() && photo.isAllowedProfile()) {
                menu.add(Menu.NONE, MENU_SET_AVATAR, Menu.NONE, Sentence.get(this, R.string.photobox_action_setavatar));
            }
            if (photo.isCanMove()) {
                if (PhotoTypes.TYPE_PRIVATE.equals(photo.getType())) {
                    menu.add(Menu.NONE, MENU_MAKE_PUBLIC, Menu.NONE, Sentence.get(this, R.string.photobox_action_makepublic));
                } else {
                    menu.add(Menu.NONE, MENU_MAKE_PRIVATE, Menu.NONE, Sentence.get(this, R.string.photobox_action_makeprivate));
                }
            }
            menu.add(Menu.NONE, MENU_DELETE, Menu.NONE, Sentence.get(this, R.string.photobox_action_delete));
        } else if (viewMode == VIEWMODE_THEIRS) {
            menu.add(Menu.NONE, MENU_HIDE, Menu.NONE, Sentence.get(this, R.string.photobox_action_hide));
            menu.add(Menu.NONE, MENU_BLOCK, Menu.NONE, Sentence.get(this, R.string.photobox_action_block));
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final PhotoModel photo = getCurrentPhoto();
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case MENU_SET_AVATAR:
                getPresenter().setAvatar(photo.getPhotoId());
                return true;
            case MENU_MAKE_PRIVATE:
                getPresenter().movePhoto(userid, photo.getPhotoId(), PhotoTypes.TYPE_PRIVATE);
                return true;
            case MENU_MAKE_PUBLIC:
                getPresenter().movePhoto(userid, photo.getPhotoId(), PhotoTypes.TYPE_PUBLIC);
                return true;
            case MENU_DELETE:
                DialogFactory.getConfirmSomethingSimpleDialog(
                        Sentence.get(this, R.string.photobox_action_delete),
                        Sentence.get(this, R.string.photobox_delete_confirm),
                        new DialogListener() {
                            @Override
                            public void onAction(DialogAction dialogAction) {
                                if (dialogAction.action.equals(DialogAction.Action.POSITIVE)) {
                                    getPresenter().deletePhoto(userid, photo.getPhotoId());
                                }
                            }
                        }).show(getSupportFragmentManager());
                return true;
            case MENU_HIDE:
                getPresenter().hideUser(userid);
                return true;
            case MENU_BLOCK:
                getPresenter().blockUser(userid);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /*
     * Helpers
     */

    /**
     * Null while the pager is empty or shows a video or the private page.
     */
    private PhotoModel getCurrentPhoto() {
        PhotoViewPagerObject page = viewPager.getCurrentObject();
        if (page != null && page.getType() == PhotoboxAdapter.TYPE_PHOTO) {
            return (PhotoModel) page.getPayload();
        }
        return null;
    }

    /**
     * Like and comment are offered only on photos; the description and like state follow the
     * photo shown.
     */
    private void updateCurrentPage() {
        PhotoModel photo = getCurrentPhoto();
        boolean isPhoto = photo != null;
        actionComponent.setLikePhotoVisible(isPhoto);
        actionComponent.setCommentPhotoVisible(isPhoto);
        actionComponent.setImageDescription(isPhoto ? photo.getPhotoDescription() : null);
        if (isPhoto) {
            actionComponent.setLikePhotoEnabled(!photo.isLiked());
        }
        invalidateOptionsMenu();
    }

    private void setFullscreen(boolean fullscreen) {
        isFullscreen = fullscreen;
        if (getSupportActionBar() != null) {
            if (fullscreen) {
                getSupportActionBar().hide();
            } else {
                getSupportActionBar().show();
            }
        }
        ((View) actionComponent).setVisibility(fullscreen ? View.INVISIBLE : View.VISIBLE);
        actionComponent.showControls(!fullscreen);
    }

    private void finishWithVote(boolean vote) {
        Intent data = new Intent();
        data.putExtra(RETURN_VOTE, vote);
        setResult(RESULT_OK, data);
        finish();
    }
}
