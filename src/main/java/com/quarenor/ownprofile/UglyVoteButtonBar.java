/*
 * Vote bar that inflates its layout into itself and shows a chat button together with either a
 * yes/no pair or a single voter button for one person. bind stores the person, sets the button
 * texts, chooses between the pair and the voter button from the relation, then styles the voter
 * button from the relationship state. Clicks are forwarded to an optional UglyVoteListener. The
 * clickedVoteToggler flag allows at most one toggle call from the voter button, and after a yes or
 * no click the voter button no longer sends it.
 */
package com.quarenor.ownprofile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarenor.R;
import com.quarenor.l18n.Sentence;
import com.quarenor.people.RelationshipTypes;
import com.quarenor.proto.PersonModel;
import com.quarenor.util.UIUtil;

public class UglyVoteButtonBar extends LinearLayout {

    @BindView(R.id.ulgy_chat)
    TextView chat;
    @BindView(R.id.ulgy_vote_no)
    TextView vote_no;
    @BindView(R.id.ulgy_vote_yes)
    TextView vote_yes;
    @BindView(R.id.ulgy_voter)
    TextView voter;

    private PersonModel person;
    private UglyVoteListener listener;
    /**
     * Set by a yes or no click or by the first forwarded voter click; nothing in this class clears
     * it, so it lasts as long as the view.
     */
    private boolean clickedVoteToggler;

    public UglyVoteButtonBar(Context context) {
        super(context);
        init();
    }

    public UglyVoteButtonBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UglyVoteButtonBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this as the root attaches the layout's children to this bar, and
        // ButterKnife.bind can only find them after that, so the two calls must stay in this
        // order.
        inflate(getContext(), (R.layout.layout_ugly_votebar), this);
        ButterKnife.bind(this);
    }

    public void setListener(UglyVoteListener listener) {
        this.listener = listener;
    }

    public void setYouNeedToVote(boolean youNeedToVote) {
        // The voter button gets the opposite flag to the yes/no pair, so bind switches on either
        // the pair or the voter button, not both.
        UIUtil.switchVisibility(voter, !youNeedToVote);
        UIUtil.switchVisibility(vote_no, youNeedToVote);
        UIUtil.switchVisibility(vote_yes, youNeedToVote);
    }

    /**
     * Precondition: person and its details are non-null, since both are dereferenced without
     * checks here and in checkRelationshipState.
     */
    public void bind(PersonModel person) {
        this.person = person;

        chat.setText(Sentence.get(getContext(), R.string.theirprofile_button_chat));
        vote_no.setText(Sentence.get(getContext(), R.string.theirprofile_button_no));
        vote_yes.setText(Sentence.get(getContext(), R.string.theirprofile_button_yes));

        setYouNeedToVote(RelationshipTypes.isNeedYourVoteRelation(person.getDetails().getRelation()));

        checkRelationshipState();
    }

    /**
     * Sets the voter according to the relationship state
     */
    private void checkRelationshipState() {

        // Alpha is reset first because only the last branch dims the button to 0.5, so without
        // this reset a rebound view would stay dimmed.
        voter.setAlpha(1.0f);

        if (RelationshipTypes.isMatchRelation(person.getDetails().getRelation())) {

            voter.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.sprite_match_32, 0, 0);
            voter.setText(Sentence.from(getContext(), R.string.theirprofile_button_match)
                    .put("gender", person.getGender()).format());

        } else if (RelationshipTypes.isIlikeRelation(person.getDetails().getRelation())) {

            voter.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.sprite_liked_32, 0, 0);
            voter.setText(Sentence.from(getContext(), R.string.theirprofile_button_like_feedback)
                    .put("gender", person.getGender()).format());

        } else if (person.getDetails().isCanLike()) {

            voter.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.sprite_like_32, 0, 0);
            voter.setText(Sentence.from(getContext(), R.string.theirprofile_button_like)
                    .put("gender", person.getGender()).format());

        } else {

            // Uses the same like text as the branch above; only the cannot-like icon and the
            // dimmed alpha set the two apart.
            voter.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.sprite_cannot_like_32, 0, 0);
            voter.setText(Sentence.from(getContext(), R.string.theirprofile_button_like)
                    .put("gender", person.getGender()).format());
            voter.setAlpha(0.5f);
        }
    }

    @OnClick(R.id.ulgy_chat)
    public void onChatClicked() {
        if (listener != null) listener.onClickToChat();
    }

    @OnClick(R.id.ulgy_vote_no)
    public void onVote_noClicked() {
        if (listener != null) listener.onClickVoteNo();
        // The flag is set even when no listener is attached, so a yes or no click always blocks
        // later voter clicks.
        clickedVoteToggler = true;
    }

    @OnClick(R.id.ulgy_vote_yes)
    public void onVote_yesClicked() {
        if (listener != null) listener.onClickVoteYes();
        clickedVoteToggler = true;
    }

    @OnClick(R.id.ulgy_voter)
    public void onVoterClicked() {
        // Without a listener the flag stays false, so a listener attached later can still receive
        // the first toggle.
        if (listener != null) {
            if (!clickedVoteToggler) {
                listener.onClickToggleVote();
                clickedVoteToggler = true;
            }
        }
    }

    public interface UglyVoteListener {

        void onClickToChat();

        void onClickVoteNo();

        void onClickVoteYes();

        void onClickToggleVote();
    }
}
