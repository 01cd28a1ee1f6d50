/*
 * Shows a swipeable stack of Game cards and turns each swipe or vote-button tap into a no or yes
 * vote through the presenter, mirroring directions in right-to-left layouts. onCreateView wires
 * the adapter, the swipe listeners, the throttled boost and pickme buttons and a broadcast
 * receiver that clears and reloads the stack. loadData asks the presenter for unlock triggers, the
 * user and either one smart match or the normal games. The presenter then calls back into the
 * GameView methods here to fill data, show dialogs and toasts, and update the unlock counter.
 * Results from the photobox and profile screens come back through onActivityResult and either cast
 * a vote or drop the top card.
 */
package com.quarenor.discover.game;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import be.midelin.intentbuilder.Flow;
import be.midelin.swipestack.SwipeStack;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.viewstate.lce.LceViewState;
import com.jakewharton.rxbinding.view.RxView;
import com.quarenor.R;
import com.quarenor.base.ForgetfulListLceViewState;
import com.quarenor.base.dialog.DialogAction;
import com.quarenor.base.dialog.DialogFactory;
import com.quarenor.base.dialog.DialogListener;
import com.quarenor.base.fragment.BaseMvpLceViewStateFragment;
import com.quarenor.broadcast.LocalBroadcaster;
import com.quarenor.di.discover.DiscoverComponent;
import com.quarenor.di.discover.DiscoverModule;
import com.quarenor.discover.ExplainPlaywallDialog;
import com.quarenor.discover.Game;
import com.quarenor.discover.GameUnlockTriggers;
import com.quarenor.discover.VoteOnboardingDialog;
import com.quarenor.l18n.Sentence;
import com.quarenor.navigation.UrlNavigator;
import com.quarenor.photobox.PhotoboxActivity;
import com.quarenor.photobox.PhotoboxActivityIntent;
import com.quarenor.proto.EventEnum;
import com.quarenor.proto.PersonModel;
import com.quarenor.proto.SendMessageResponseModel;
import com.quarenor.proto.UserModel;
import com.quarenor.proto.VisitSourceEnum;
import com.quarenor.ratetheapp.RateTheAppViewLogic;
import com.quarenor.react.ReactContextDecorator;
import com.quarenor.simplifiedsearch.BoostDialog;
import com.quarenor.util.Snacks;
import com.quarenor.util.UIUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

import timber.log.Timber;

public class GameFragment extends BaseMvpLceViewStateFragment<RelativeLayout, List<Game>, GameView, GamePresenter>
    implements GameView, SwipeStack.SwipeStackListener, SmartMatchCard.SmartMatchCardListener,
    GameUnlockCounter.GameUnlockCounterListener, GameAdapter.GameCardWithProfileListener {

  /**
   * These are request codes for startActivityForResult, and onActivityResult uses them to tell a
   * photobox return from a profile return.
   */
  private static final int RESULT_GET_VOTE_FROM_PHOTOBOX = 1;
  private static final int PROFILE = 3;

  @BindView(R.id.game_button_voteno) ImageButton buttonVoteNo;
  @BindView(R.id.game_button_voteyes) ImageButton buttonVoteYes;
  @BindView(R.id.game_button_boost) ImageButton boostButton;
  @BindView(R.id.game_button_pickme) ImageButton pickmeButton;
  @BindView(R.id.swipeStack) SwipeStack swipeStack;
  @BindView(R.id.emptyView) LinearLayout emptyView;
  @BindView(R.id.game_button_unlock_counter) GameUnlockCounter gamUnlockCounter;
  @Inject UrlNavigator urlNavigator;
  @Inject ReactContextDecorator contextDecorator;

  /**
   * triggers stays null until the presenter calls bindGameUnlockCounter.
   */
  private GameUnlockTriggers triggers;
  private UserModel user;
  DiscoverComponent component;
  private GameAdapter adapter;

  /**
   * Any broadcast that passes the registered filter empties the adapter and reloads everything
   * with pullToRefresh true. The adapter exists by then because the receiver is registered after
   * the adapter is created in onCreateView.
   */
  private final BroadcastReceiver receiver = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      adapter.clear();
      loadData(true);
    }
  };

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_game, container, false);
    // Binding must happen before any @BindView field is touched below, because those fields are
    // null until then.
    ButterKnife.bind(this, view);
    emptyView.setVisibility(View.GONE);

    gamUnlockCounter.setVisibility(View.GONE);
    gamUnlockCounter.setListener(this);
    // The adapter is created only here, which is why getData returns null before the view exists.
    adapter = new GameAdapter(getContext(), this, this);
    swipeStack.setAdapter(adapter);
    swipeStack.setListener(this);
    swipeStack.setSwipeProgressListener(new SwipeStack.SwipeProgressListener() {
      @Override public void onSwipeStart(int position) {
        buttonVoteNo.setScaleX(1.0f);
        buttonVoteNo.setScaleY(1.0f);
        buttonVoteYes.setScaleX(1.0f);
        buttonVoteYes.setScaleY(1.0f);
      }

      // getProcessedProgress flips the sign in right-to-left layouts, so a negative value always
      // means a no vote. For example, a raw -0.8 in a left-to-right layout scales the no button to
      // 1 - (-0.8)/4 = 1.2, and a raw 0.8 in a right-to-left layout becomes -0.8 and gives the
      // same result.
      @Override public void onSwipeProgress(int position, float progress) {
        final GameCardView topView = (GameCardView) swipeStack.getTopView();
        progress = getProcessedProgress(progress);
        topView.setVotingProgress(progress);
        // swiping towards a no vote
        if (progress < 0) {
          buttonVoteNo.setScaleX(1 - progress / 4);
          buttonVoteNo.setScaleY(1 - progress / 4);
        } else {
          buttonVoteYes.setScaleX(1 + progress / 4);
          buttonVoteYes.setScaleY(1 + progress / 4);
        }
      }

      // Processing zero still yields zero, so the card's voting overlay and both buttons return to
      // their neutral state.
      @Override public void onSwipeEnd(int position) {
        final GameCardView topView = (GameCardView) swipeStack.getTopView();
        float progress = 0.0f;
        progress = getProcessedProgress(progress);
        topView.setVotingProgress(progress);
        buttonVoteNo.setScaleX(1);
        buttonVoteNo.setScaleY(1);
        buttonVoteYes.setScaleX(1);
        buttonVoteYes.setScaleY(1);
      }
    });

    // RxJava implementation
    add(RxView.clicks(boostButton)
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(new Action1<Void>() {
          @Override public void call(Void aVoid) {
            getPresenter().showBuyBoost();
          }
        }));

    add(RxView.clicks(pickmeButton)
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(new Action1<Void>() {
          @Override public void call(Void aVoid) {
            getPresenter().showBuyPickMe();
          }
        }));

    // Unregistered in onDestroyView.
    LocalBroadcaster.registerFilterReceiver(getContext(), receiver);

    return view;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  /**
   * A card left part-way through a swipe, for example while a vote dialog was open, is reset
   * first. Then any pending pickme link is handled.
   */
  @Override public void onResume() {
    super.onResume();
    resetSwipedCard();
    checkPath();
  }

  /**
   * This is reached from onResume, onViewCreated, visibility changes and loadData. The purchase
   * runs only when consumeRoute returns true, and the null check covers calls that happen before
   * injection has filled urlNavigator.
   */
  private void checkPath() {
    if (urlNavigator != null && urlNavigator.consumeRoute(getActivity(), "twoo://discover/pickme")) {
      getPresenter().buyPickMe();
    }
  }

  @Override public void showError(Throwable e, boolean pullToRefresh) {
    Snacks.toast(getActivity(), errorMessageFactory.create(getActivity(), e));
  }

  /**
   * The activity component injects first. Then the discover subcomponent is created once and
   * reused, so createPresenter and later injections share it.
   */
  @Override public void initializeAndInject() {
    initializeComponent();
    getActivityComponent().inject(this);
    if (component == null) {
      component = getActivityComponent().plus(new DiscoverModule());
    }
    component.inject(this);
  }

  @Override public GamePresenter createPresenter() {
    return component.gamePresenter();
  }

  @Override public LceViewState<List<Game>, GameView> createViewState() {
    return new ForgetfulListLceViewState<>();
  }

  @Override public List<Game> getData() {
    return adapter == null ? null : adapter.getData();
  }

  /**
   * Data is appended to whatever the adapter already holds, and null is ignored. A full refresh
   * relies on the broadcast receiver clearing the adapter first.
   */
  @Override public void setData(List<Game> data) {
    if (data != null) {
      emptyView.setVisibility(View.GONE);
      adapter.add(data);
    }
  }

  @Override protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
    return errorMessageFactory.create(getContext(), e);
  }

  /**
   * A pending smart-match link takes priority over the normal game list. Its id is read before
   * consumeRoute is called, and the normal branch also checks the pickme link.
   */
  @Override public void loadData(boolean pullToRefresh) {
    getPresenter().getGameUnlockTriggers();
    getPresenter().getUser();
    if (urlNavigator.containsRoute(getActivity(), "twoo://discover/smartmatch?id={id}")) {
      getPresenter().getSmartMatch(urlNavigator.getRouteStringParam(getActivity(), "id"));
      urlNavigator.consumeRoute(getActivity(), "twoo://discover/smartmatch?id={id}");
    } else {
      getPresenter().loadGames();
      checkPath();
    }
  }

  @OnClick(R.id.game_button_voteno)
  protected void onClickVoteNo() {
    // Nothing happens when the stack has no top card. Otherwise the card animates to full no, then
    // swipes left, or right in right-to-left layouts, and onViewSwipedToLeft or
    // onViewSwipedToRight casts the actual vote.
    final GameCardView topView = (GameCardView) swipeStack.getTopView();
    if (topView != null) {
      topView.animateVotingProgress(-1);
      if (UIUtil.isRTL(getContext())) {
        swipeStack.swipeTopViewToRight();
      } else {
        swipeStack.swipeTopViewToLeft();
      }
    }
  }

  @OnClick(R.id.game_button_voteyes)
  protected void onClickVoteYes() {
    // This mirrors onClickVoteNo with progress 1 and the opposite swipe direction.
    final GameCardView topView = (GameCardView) swipeStack.getTopView();
    if (topView != null) {
      topView.animateVotingProgress(1);
      if (UIUtil.isRTL(getContext())) {
        swipeStack.swipeTopViewToLeft();
      } else {
        swipeStack.swipeTopViewToRight();
      }
    }
  }

  /**
   * The progress passed is zero, so the sign flip has no effect, and the swipe state is restored
   * only when a top card exists.
   */
  @Override public void resetSwipedCard() {
    final GameCardView topView = (GameCardView) swipeStack.getTopView();
    if (topView != null) {
      float progress = 0;
      progress = getProcessedProgress(progress);
      topView.setVotingProgress(progress);
      swipeStack.resetSwipe();
    }
  }

  @Override public void continueOnSwipe() {
    swipeStack.continueOnSwipe();
  }

  /**
   * The vote is held back until the dialog answers. Positive continues the pending swipe and votes
   * no for the card at position, and any other action puts the card back.
   */
  public void showVoteNoDialog(final int position) {
    final VoteOnboardingDialog dialog = DialogFactory.getVoting(new DialogListener() {
      @Override public void onAction(DialogAction action) {
        if (action.action.equals(DialogAction.Action.POSITIVE)) {
          swipeStack.continueOnSwipe();
          getPresenter().voteNo(adapter.get(position));
        } else {
          resetSwipedCard();
        }
      }
    }, adapter.get(position).getUserone(), false);
    dialog.show(getActivity().getSupportFragmentManager());
  }

  public void showVoteYesDialog(final int position) {
    final VoteOnboardingDialog dialog = DialogFactory.getVoting(new DialogListener() {
      @Override public void onAction(DialogAction action) {
        if (action.action.equals(DialogAction.Action.POSITIVE)) {
          swipeStack.continueOnSwipe();
          getPresenter().voteYes(adapter.get(position));
        } else {
          resetSwipedCard();
        }
      }
    }, adapter.get(position).getUserone(), true);
    dialog.show(getActivity().getSupportFragmentManager());
  }

  @Override public void showSmartMatchExpired() {
    final SmartMatchDialog dialog = DialogFactory.getSmartMatchFeedback(new DialogListener() {
      @Override public void onAction(DialogAction action) {

      }
    }, R.string.discover_smartmatch_expired_next_smartmatch_coming_soon);
    dialog.show(getActivity().getSupportFragmentManager());
  }

  @Override public void showSmartMatchExpired(PersonModel requestedUser) {
    final SmartMatchDialog dialog = DialogFactory.getSmartMatchFeedback(new DialogListener() {
      @Override public void onAction(DialogAction action) {

      }
    }, requestedUser, R.string.discover_smartmatch_expired_user_next_smartmatch_coming_soon);
    dialog.show(getActivity().getSupportFragmentManager());
  }

  @Override public void showSmartMatchExpiredNotVoted(PersonModel requestedUser) {
    final SmartMatchDialog dialog = DialogFactory.getSmartMatchFeedback(new DialogListener() {
      @Override public void onAction(DialogAction action) {

      }
    }, requestedUser, R.string.discover_smartmatch_has_expired_but_new_smartmatch_ready);
    dialog.show(getActivity().getSupportFragmentManager());
  }

  @Override public void showSmartMatchExpiredVoted(PersonModel requestedUser) {
    final SmartMatchDialog dialog = DialogFactory.getSmartMatchFeedback(new DialogListener() {
      @Override public void onAction(DialogAction action) {

      }
    }, requestedUser, R.string.discover_smartmatch_expired_user_next_smartmatch_coming_soon);
    dialog.show(getActivity().getSupportFragmentManager());
  }

  /**
   * The declined message is the default, and it is replaced only when voted is true.
   */
  @Override public void showSmartMatchAlreadyVoted(PersonModel requestedUser, boolean voted) {
    int res = R.string.discover_smartmatch_anonymously_declined_your_smartmatch;
    if (voted) {
      res = R.string.discover_smartmatch_already_like_next_smartmatch_coming_soon;
    }
    final SmartMatchDialog dialog = DialogFactory.getSmartMatchFeedback(new DialogListener() {
      @Override public void onAction(DialogAction action) {

      }
    }, requestedUser, res);
    dialog.show(getActivity().getSupportFragmentManager());
  }

  /**
   * The counter shows only when the logic applies and the lock is active, and by De Morgan the
   * boost button shows in exactly the opposite case, so one of the two is always visible.
   */
  @Override public void bindGameUnlockCounter(GameUnlockTriggers gameUnlockTriggers) {
    triggers = gameUnlockTriggers;
    UIUtil.switchVisibility(gamUnlockCounter, triggers.isApplyLogic() && triggers.isLockActive());
    UIUtil.switchVisibility(boostButton, !triggers.isApplyLogic() || !triggers.isLockActive());
    gamUnlockCounter.bind(triggers);
  }

  /**
   * Each yes vote moves one unit from needed to done. For example, 4 done and 1 needed become 5
   * and 0. Once the counter no longer needs votes it gives way to the boost button. On the final
   * vote a toast says what was unlocked, visitors first, then likes, else a generic message with
   * the amount, and two cache-cleared events are sent.
   */
  @Override public void addYesVoteToUnlockCounter() {
    if (triggers != null && triggers.isApplyLogic()) {
      triggers.setVotesDone(triggers.getVotesDone() + 1);
      triggers.setVotesNeeded(triggers.getVotesNeeded() - 1);
      gamUnlockCounter.addVote();
      if (!gamUnlockCounter.needToVote()) {
        gamUnlockCounter.setVisibility(View.GONE);
        boostButton.setVisibility(View.VISIBLE);
      }
      if (gamUnlockCounter.wasFinalVote()) {
        if (triggers.isVisitorsLocked()) {
          Snacks.toast(getContext(), R.string.discover_playwall_unlocked_visitors);
        } else if (triggers.isLikesLocked()) {
          Snacks.toast(getContext(), R.string.discover_playwall_unlocked_likes);
        } else {
          Snacks.toast(getContext(), Sentence.from(getContext(), R.string.discover_playwall_unlocked_info)
              .put("amount", Integer.toString(triggers.getVotesNecessaryToUnlock())).format());
        }
        contextDecorator.sendEvent(EventEnum.NOTIFICATIONCENTER_CACHE_CLEARED);
        contextDecorator.sendEvent(EventEnum.ACTIVITYCENTER_CACHE_CLEARED);
      }
    }
  }

  @Override public void showBuyBoost(boolean hasFreeBoost, Boolean isBoosting, int cost) {
    BoostDialog boostDialog = DialogFactory.getBoostDialog(hasFreeBoost, isBoosting, cost, new DialogListener() {
      @Override public void onAction(DialogAction action) {
        if (action.action.equals(DialogAction.Action.POSITIVE)) {
          getPresenter().buyBoost();
        }
      }
    });
    boostDialog.show(getActivity().getSupportFragmentManager());
  }

  @Override public void showBuyPickme(int cost) {
    PickmeDialog pickmeDialog = DialogFactory.getPickmeDialog(cost, new DialogListener() {
      @Override public void onAction(DialogAction action) {
        if (action.action.equals(DialogAction.Action.POSITIVE)) {
          getPresenter().buyPickMe();
        }
      }
    });
    pickmeDialog.show(getActivity().getSupportFragmentManager());
  }

  @Override public void setUser(UserModel user) {
    this.user = user;
  }

  @Override public void gotoProfile(PersonModel personModel) {
    Flow.gotoTheirProfileActivity(personModel.getUserid(), VisitSourceEnum.VS_DISCOVER).launchForResult(this, PROFILE);
  }

  /**
   * Code 10 is a boost success and 11 is a pickme success. Any other code is only logged.
   */
  @Override public void showSuccess(int code) {
    switch (code){
      case 10:
        Snacks.toast(getContext(),Sentence.get(getActivity(), R.string.search_boostpromo_title));
        break;
      case 11:
        Snacks.toast(getContext(),Sentence.get(getActivity(), R.string.discover_pickme_success));
        break;
      default:
        Timber.e("Unknown code %d", code);
    }
  }

  @Override
  public void showMatchDialog(final PersonModel personModel) {
    MatchDialog matchDialog = DialogFactory.getMatchDialog( personModel, new DialogListener() {
      @Override
      public void onAction(final DialogAction action) {
        // A message is sent only on a positive action with non-empty data. The cast assumes the
        // dialog puts a String in its data.
        if (action.action==DialogAction.Action.POSITIVE && action.getData()!=null && action.getData().toString().length() > 0) {
          final String input = (String) action.getData();
          getPresenter().sendMessage(personModel, input);
        }
      }
    });
    matchDialog.show(getActivity().getSupportFragmentManager());
  }

  @Override
  public void showMatchToast(PersonModel personModel) {

    HashMap<String, Object> replacer = new HashMap<>();
    replacer.put("firstName", personModel.getFirstName());
    String message = Sentence.from(getContext(), R.string.matchdialog_new_match).put(replacer).format();
    Snacks.toast(getContext(), message);
  }

  @Override
  public void showSendMessageResponse(SendMessageResponseModel sendMessageResponseModel) {
    if(sendMessageResponseModel!=null){
      Snacks.toast(getContext(), R.string.matchdialog_message_sent_success);
    }else{
      Snacks.toast(getContext(), R.string.all_oops_noretry);
    }

  }

  @Override
  public void showSmartMatchLikeDialog(final PersonModel personModel) {
    SmartMatchLikeDialog likeDialog = DialogFactory.getSmartMatchLikeDialog(personModel, new DialogListener() {
      @Override
      public void onAction(final DialogAction action) {
        if (action.action==DialogAction.Action.POSITIVE && action.getData()!=null && action.getData().toString().length() > 0) {
          final String input = (String) action.getData();
          getPresenter().sendMessage(personModel, input);
        }
      }
    });
    likeDialog.show(getActivity().getSupportFragmentManager());


  }

  @Override
  public void showRateTheAppDialog() {
    Context context = getContext();
    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
    RateTheAppViewLogic rateTheAppDialogLogic = new RateTheAppViewLogic(context, fragmentManager, getPresenter());
    rateTheAppDialogLogic.showDialog();
  }

  /**
   * The presenter sees the adapter size and current position before the vote. The returned flag
   * comes from onVoteNo or onVoteYes.
   */
  @Override public boolean onViewSwipedToLeft(int position) {
    final Game game = adapter.get(position);
    getPresenter().checkStackSize(adapter.getCount(), swipeStack.getCurrentPosition());
    // when RTL mode, then swipe left equals yes vote
    return UIUtil.isRTL(getContext()) ? onVoteYes(position, game) : onVoteNo(position, game);
  }

  @Override public boolean onViewSwipedToRight(int position) {
    final Game game = adapter.get(position);
    getPresenter().checkStackSize(adapter.getCount(), swipeStack.getCurrentPosition());
    // when RTL mode, then swipe right equals no vote
    return UIUtil.isRTL(getContext()) ? onVoteNo(position, game) : onVoteYes(position, game);
  }

  /**
   * The photobox opens only for non-promo cards whose first user has an avatar, and that photo is
   * preselected. Its result returns under RESULT_GET_VOTE_FROM_PHOTOBOX.
   */
  @Override public void onViewTapped(final int currentPosition) {
    final GameCardView topView = (GameCardView) swipeStack.getTopView();
    Game game = adapter.get(currentPosition);
    if (!game.isPromo() && game.getUserone().getAvatar() != null) {
      PhotoboxActivityIntent intent=new PhotoboxActivityIntent(game.getUserone().getUserid(),PhotoboxActivity.VIEWMODE_DISCOVER);
      if (game.getUserone().getAvatar() != null){
        intent.selectedPhotoId(game.getUserone().getAvatar().getPhotoId());
      }
      startActivityForResult(intent.build(getContext()), RESULT_GET_VOTE_FROM_PHOTOBOX);
    }
  }

  /**
   * The content is swapped for the empty view, and setData hides the empty view again when new
   * data arrives.
   */
  @Override public void onStackEmpty() {
    contentView.setVisibility(View.GONE);
    emptyView.setVisibility(View.VISIBLE);
  }

  @Override public void onSmartMatchExpires() {
    swipeStack.removeTopCard();
  }

  @Override public void onShowPlaywallExplanation() {
    if (!triggers.isInfoLocked()) {
      final ExplainPlaywallDialog playwallDialog = DialogFactory.getExplainPaywall(null, triggers);
      playwallDialog.show(getActivity().getSupportFragmentManager());
    }
  }

  /**
   * After the photobox, the top card's details fade back in. On RESULT_OK the vote is replayed
   * through the button handlers after 350 ms, and a missing vote extra counts as no. After a
   * profile visit, the top card is removed if the HashMap payload has any of the four action keys
   * or, without such a payload, if any of those int extras is above zero.
   */
  @Override public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == RESULT_GET_VOTE_FROM_PHOTOBOX) {
      final GameCardView topView = (GameCardView) swipeStack.getTopView();
      if (topView != null) {
        topView.fadeDetails(true).start();
      }

      if (resultCode == Activity.RESULT_OK) {
        // because of the animation of cards, it needs a little delay
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
          @Override public void run() {
            boolean vote = data.getBooleanExtra("vote", false);
            if (vote) {
              onClickVoteYes();
            } else {
              onClickVoteNo();
            }
          }
        }, 350L);
      }
    } else if (requestCode == PROFILE) {
      if (data != null) {
        Serializable payload = data.getSerializableExtra("payload");
        if (payload != null && payload instanceof HashMap) {
          HashMap payloadHash = (HashMap)payload;
          if (payloadHash.containsKey("likeUser") || payloadHash.containsKey("matchUser") || payloadHash.containsKey("blockUser") || payloadHash.containsKey("hideUser")){
            swipeStack.removeTopCard();
          }
        } else {
          if (data.getIntExtra("likeUser", 0) > 0 || data.getIntExtra("matchUser", 0) > 0 || data.getIntExtra("blockUser", 0) > 0 || data.getIntExtra("hideUser", 0) > 0) {
            swipeStack.removeTopCard();
          }
        }
      }
    }
  }

  /**
   * This unregisters the receiver that onCreateView registered, so each view creation leaves at
   * most one registration.
   */
  @Override @CallSuper public void onDestroyView() {
    super.onDestroyView();
    LocalBroadcaster.unregister(getContext(), receiver);
  }

  @Override public void onClickVisitProfile(PersonModel person) {
    getPresenter().goToProfile(person);
  }

  /**
   * In right-to-left layouts the sign is flipped, so 0.5 becomes -0.5.
   */
  protected float getProcessedProgress(float progress) {
    return UIUtil.isRTL(getContext()) ? -progress : progress;
  }

  /**
   * Without a dialog a no vote is sent at once, except for promo cards, which are just swiped
   * away. With a dialog the vote waits for showVoteNoDialog. Returns whether the dialog was shown.
   */
  protected boolean onVoteNo(int position, Game game) {
    final boolean showDialog = getPresenter().checkShowVoteNoDialog();
    if (!showDialog) {
      if (!game.isPromo()) {
        getPresenter().voteNo(game);
      }
    } else {
      showVoteNoDialog(position);
    }
    return showDialog;
  }

  /**
   * When an immediate yes is allowed, the vote either goes out at once, as buyPickMe for promo
   * cards, or waits for the dialog. When it is not allowed, the vote goes out at once and true is
   * returned whatever checkShowVoteYesDialog said. For example, immediate false and dialog false
   * still vote and return true.
   */
  protected boolean onVoteYes(int position, Game game) {
    boolean showDialog = getPresenter().checkShowVoteYesDialog();
    boolean immediatelyVoteYes = getPresenter().checkCanImmediatelyVoteYes(game);

    if(immediatelyVoteYes){

      if (!showDialog) {
        if (game.isPromo()) {
          getPresenter().buyPickMe();
        } else {
          getPresenter().voteYes(game);
        }
      } else {
        showVoteYesDialog(position);
      }

    }else {

      if (game.isPromo()) {
        getPresenter().buyPickMe();
      } else {
        getPresenter().voteYes(game);
      }
      showDialog = true;
    }

    return showDialog;
  }

  @Override
  public void onViewCreated(View view,
      @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    checkPath();
  }

  /**
   * The pickme link is checked only when the fragment becomes visible, not when it is hidden.
   */
  @Override
  protected void onVisibleToUserChanged(View view,
      boolean isVisibleToUser) {
    super.onVisibleToUserChanged(view, isVisibleToUser);
    if(isVisibleToUser) {
      checkPath();
    }
  }
}
