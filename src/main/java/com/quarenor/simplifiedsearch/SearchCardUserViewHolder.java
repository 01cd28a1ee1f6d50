/*
 * Shows one person as a card in a RecyclerView list. bindTo stores the person and listeners,
 * resets every badge to hidden, and then turns on only the badges, score and overlays that the
 * person's flags call for. select and unselect toggle a selection overlay. The hide, block, like
 * and match methods change visibility for a later change in state without a full rebind. Clicks on
 * fis, boost, "do you match" and the two undo buttons go to the SearchCardListeners given in the
 * last bindTo, always with that call's person. bindTo therefore has to run before any click or
 * before hideUser or blockUser.
 */
package com.quarenor.simplifiedsearch;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarenor.R;
import com.quarenor.l18n.Sentence;
import com.quarenor.photo.PhotoCalc;
import com.quarenor.proto.PersonModel;
import com.quarenor.util.DateUtil;
import com.quarenor.util.MappingUtil;
import com.quarenor.util.Painter;
import com.quarenor.util.UIUtil;

public class SearchCardUserViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.search_card)
    CardView card;

    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.photocount)
    TextView photoCount;
    @BindView(R.id.onlinestate)
    ImageView onlineState;
    @BindView(R.id.matchscore)
    TextView matchScore;

    @BindView(R.id.search_verified)
    ImageView verified;
    @BindView(R.id.search_newUser)
    ImageView newUser;

    @BindView(R.id.fis)
    ImageView fis;
    @BindView(R.id.flag)
    ImageView flag;

    @BindView(R.id.superlike)
    ImageView superLikeButton;
    @BindView(R.id.like)
    ImageView likeButton;
    @BindView(R.id.match)
    ImageView match;

    @BindView(R.id.mobile)
    ImageView mobile;
    @BindView(R.id.boost)
    ImageView boost;

    @BindView(R.id.premium)
    ImageView premium;
    @BindView(R.id.premiumvip)
    ImageView premiumvip;

    @BindView(R.id.do_you_match)
    Button doYouMatch;

    @BindView(R.id.overlay)
    RelativeLayout overlay;

    @BindView(R.id.buttons)
    LinearLayout buttons;

    @BindView(R.id.overlay_hidden)
    LinearLayout overlayHidden;
    @BindView(R.id.hidden_text)
    TextView hiddenText;
    @BindView(R.id.undo_hide)
    Button undoHide;

    @BindView(R.id.overlay_blocked)
    LinearLayout overlayBlocked;
    @BindView(R.id.blocked_text)
    TextView blockedText;
    @BindView(R.id.undo_block)
    Button undoBlock;

    /**
     * Both are set only by bindTo and stay null until then. The click handlers and getUserId
     * dereference them.
     */
    private SearchCardListeners listeners;
    private PersonModel person;
    /**
     * Public so callers can read the overlay state. Every hide, block, undo and bindTo path keeps
     * them in step with whether overlayHidden and overlayBlocked are visible.
     */
    public boolean isBlocked = false;
    public boolean isHidden = false;

    public SearchCardUserViewHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields and wires the @OnClick methods, so every view field is
        // non-null once the constructor returns.
        ButterKnife.bind(this, itemView);
    }

    public void select() {
        overlay.setVisibility(View.VISIBLE);
    }

    public void unselect() {
        // INVISIBLE rather than GONE keeps the overlay's space in the layout, so selecting a card
        // does not change its size.
        overlay.setVisibility(View.INVISIBLE);
    }

    public void hideUser() {
        isHidden = true;
        // Reads person's first name, so this needs a prior bindTo. The text is rebuilt on each
        // call, so it follows the person currently bound.
        hiddenText.setText(Sentence.from(itemView, R.string.search_hidden_user).put("firstName", person.getFirstName()).format());
        hiddenText.setVisibility(View.VISIBLE);
        overlayHidden.setVisibility(View.VISIBLE);
    }

    public void unhideUser() {
        isHidden = false;
        hiddenText.setVisibility(View.GONE);
        overlayHidden.setVisibility(View.GONE);
    }

    public void blockUser() {
        isBlocked = true;
        // Same precondition as hideUser. Hidden and blocked overlays are independent and can both
        // be visible at once.
        blockedText.setText(Sentence.from(itemView, R.string.search_blocked_user).put("firstName", person.getFirstName()).format());
        blockedText.setVisibility(View.VISIBLE);
        overlayBlocked.setVisibility(View.VISIBLE);
    }

    public void unblockUser() {
        isBlocked = false;
        blockedText.setVisibility(View.GONE);
        overlayBlocked.setVisibility(View.GONE);
    }

    public void superLikeUser() {
        // This method and the three below it each leave at most one of the superlike, like and
        // match icons visible. That matches the single-choice branch in bindTo.
        superLikeButton.setVisibility(View.VISIBLE);
        likeButton.setVisibility(View.GONE);
        match.setVisibility(View.GONE);
    }

    public void likeUser() {
        superLikeButton.setVisibility(View.GONE);
        likeButton.setVisibility(View.VISIBLE);
        match.setVisibility(View.GONE);
    }

    public void dislikeUser() {
        superLikeButton.setVisibility(View.GONE);
        likeButton.setVisibility(View.GONE);
        match.setVisibility(View.GONE);
    }

    public void matchUser() {
        superLikeButton.setVisibility(View.GONE);
        likeButton.setVisibility(View.GONE);
        match.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.do_you_match)
    public void onDoYouMatchClick() {
        // Only the person is passed, so the listener decides what happens next. The card changes
        // nothing here.
        listeners.onDoYouMatchClick(person);
    }

    @OnClick(R.id.fis)
    public void onFisClick() {
        listeners.onFisClick(person);
    }

    @OnClick(R.id.boost)
    public void onBoostClick() {
        listeners.onBoostClick(person);
    }

    @OnClick(R.id.undo_hide)
    public void onUndoHideClick() {
        // The listener is told first, and then the card clears its own hidden state, matching
        // unhideUser, without waiting for any result.
        listeners.onUndoHideClick(person);
        isHidden = false;
        hiddenText.setVisibility(View.GONE);
        overlayHidden.setVisibility(View.GONE);
    }

    @OnClick(R.id.undo_block)
    public void onUndoBlockClick() {
        // Mirrors onUndoHideClick for the blocked overlay. The card shows as unblocked right away,
        // whatever the listener does.
        listeners.onUndoBlockClick(person);
        isBlocked = false;
        blockedText.setVisibility(View.GONE);
        overlayBlocked.setVisibility(View.GONE);
    }

    public int getUserId() {
        // Throws if called before any bindTo, since person is still null.
        return person.getUserid();
    }

    /**
     * The holder is reused across list positions, so every view whose state depends on the person
     * is set again here. Otherwise a previous person's badges or overlays would remain visible.
     */
    void bindTo(
            Context context,
            PersonModel person,
            SearchCardListeners listeners,
            boolean selected,
            boolean isHidden,
            boolean isBlocked
    ) {
        this.listeners = listeners;
        this.person = person;

        // Set when any badge is shown. If no badge is shown and no match score applies, the button
        // row is swapped for the doYouMatch button at the end.
        boolean found = false;

        if (selected) select();
        else unselect();

        // The fields are assigned, and then hideUser, unhideUser, blockUser or unblockUser set the
        // same values again while also updating the overlays and text.
        this.isBlocked = isBlocked;
        this.isHidden = isHidden;
        if (isHidden) hideUser();
        else unhideUser();
        if (isBlocked) blockUser();
        else unblockUser();

        //User info
        name.setText(person.getFirstName() + ", " + DateUtil.parseAgeFromRawDate(person.getBirthdate()));
        // Assumes the person has a location. The same location object is read again for the flag.
        location.setText(person.getLocation().getName());

        int photoTotalCount = PhotoCalc.getTotalAllowedPhotoCount(person.getPhotos());
        // A count of 0 hides the label entirely instead of showing "0".
        if (photoTotalCount > 0) {
            photoCount.setText(Integer.toString(photoTotalCount));
            photoCount.setVisibility(View.VISIBLE);
        } else {
            photoCount.setVisibility(View.GONE);
        }
        // Reapplied on every bind so the counter's drawable keeps a white tint whether or not the
        // label is visible.
        UIUtil.fixDrawableTint(context, photoCount, R.color.white);

//      GONE all the rest
        fis.setVisibility(View.GONE);
        // Together with the lines around it, every optional indicator starts hidden and the button
        // row starts visible, so each check below only ever turns things on.
        likeButton.setVisibility(View.GONE);
        superLikeButton.setVisibility(View.GONE);
        match.setVisibility(View.GONE);
        mobile.setVisibility(View.GONE);
        boost.setVisibility(View.GONE);
        verified.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the score's space reserved when it has no value to
        // show.
        matchScore.setVisibility(View.INVISIBLE);

        doYouMatch.setVisibility(View.GONE);
        newUser.setVisibility(View.GONE);
        buttons.setVisibility(View.VISIBLE);
        premium.setVisibility(View.GONE);
        premiumvip.setVisibility(View.GONE);

        flag.setVisibility(View.GONE);
        // The flag is the one indicator that does not set found, so a flag alone still lets the
        // doYouMatch button appear.
        if (person.getLocation().isShowCountryFlag()) {
            flag.setVisibility(View.VISIBLE);
            flag.setImageResource(MappingUtil.getFlagIcon(person.getLocation().getCountryiso()));
        }

        //newUser
        if (person.isnew()) {
            newUser.setVisibility(View.VISIBLE);
            found = true;
        }

        //premium
        if (person.ispremium()) {
            premium.setVisibility(View.VISIBLE);
            found = true;
        }
        if (person.ispremiumvip()) {
            premiumvip.setVisibility(View.VISIBLE);
            found = true;
        }

        //First In Search (FIS)
        if (person.isFirstinsearch()) {
            fis.setVisibility(View.VISIBLE);
            found = true;
        }

        //superLike - like - and match
        if (person.ismatch()) {
            // Only one of the three icons is shown, with precedence match, then superLike, then
            // like. A person flagged both match and like shows only the match icon.
            match.setVisibility(View.VISIBLE);
            found = true;
        } else if (person.isSuperLike()) {
            superLikeButton.setVisibility(View.VISIBLE);
            found = true;
        } else if (person.islike()) {
            likeButton.setVisibility(View.VISIBLE);
            found = true;
        }

        //mobile
        if (person.isMobileApp()) {
            mobile.setVisibility(View.VISIBLE);
            found = true;
        }

        //boosting
        if (person.isboost()) {
            boost.setVisibility(View.VISIBLE);
            found = true;
        }

        //Verified
        if (person.getVerified().isverified()) {
            verified.setVisibility(View.VISIBLE);
            found = true;
        }

        //Avatar
        if (person.getAvatar() != null) {
            // Loads the avatar's full URL into the image, scaled to the view's bounds by fit().
            Painter.paint(itemView.getContext(), person.getAvatar().getFullUrl())
                    .fit()
                    .into(avatar);
        } else {
            // Without an avatar, a placeholder is chosen by gender: "MALE" in any letter case
            // gives the male icon, and any other value gives the female one.
            Painter.paint(itemView.getContext(),
                            person.getGender().equalsIgnoreCase("MALE") ? R.drawable.ic_avatar_male : R.drawable.ic_avatar_female)
                    .into(avatar);
        }

//      User is online
        onlineState.setVisibility((person.isOnline()) ? View.VISIBLE : View.INVISIBLE);

//      Match score
        if (person.getMatchscore() > 0 || person.ismatch() || person.islike()) {
            // Shown when the score is positive or the person is a match or a like, even with a
            // score of 0. A superLike alone does not count here.
            matchScore.setVisibility(View.VISIBLE);

            matchScore.setText(person.getMatchscore() + "%");
            // A score of 81 or more gets the high background. A score of exactly 80 gets the low
            // one.
            if (person.getMatchscore() > 80) {
                matchScore.setBackground(ContextCompat.getDrawable(context, R.drawable.matchscore_high));
            } else {
                matchScore.setBackground(ContextCompat.getDrawable(context, R.drawable.matchscore_low));
            }


        } else {
            // Reached only when there is no score to show. If no badge was shown either, the card
            // hides the button row and offers the doYouMatch button instead.
            if (!found) {
                buttons.setVisibility(View.GONE);
                doYouMatch.setVisibility(View.VISIBLE);
            }
        }
    }


}
