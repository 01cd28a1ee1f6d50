/*
 * Fills one card of the who-likes-you list from a PersonModel and passes taps on to a
 * WhoLikesYouItemListener. The constructor binds the annotated view fields through ButterKnife.
 * bind must run before any click handler, because the handlers read the person and itemListener
 * that bind stores. RecyclerView reuses a holder for different rows, so bind resets every view it
 * touches, including the vote buttons that the click handlers recolour.
 */
package com.quarenor.discover.wholikesyou;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Transformation;
import com.quarenor.R;
import com.quarenor.proto.PersonModel;
import com.quarenor.util.DateUtil;
import com.quarenor.util.Painter;
import com.quarenor.util.UIUtil;
import com.quarenor.util.roundimage.RoundedTransformationBuilder;

public class WhoLikesYouViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.card_wholikesyou_avatar)
    ImageView avatar;
    @BindView(R.id.card_wholikesyou_avatar_superlike)
    ImageView superlike;
    @BindView(R.id.card_wholikesyou_new)
    ImageView isNew;

    @BindView(R.id.card_wholikesyou_username)
    TextView username;
    @BindView(R.id.card_wholikesyou_location)
    TextView location;
    @BindView(R.id.card_wholikesyou_matchscore)
    TextView matchscore;

    @BindView(R.id.card_wholikesyou_voteno)
    ImageView no;
    @BindView(R.id.card_wholikesyou_voteyes)
    ImageView yes;

    private WhoLikesYouItemListener itemListener;
    private PersonModel person;
    private boolean canSeeLikes;

    WhoLikesYouViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bind(PersonModel person, boolean canSeeLikes, WhoLikesYouItemListener customItemListener) {

        this.person = person;
        this.itemListener = customItemListener;
        this.canSeeLikes = canSeeLikes;

        // The name and avatar start as the full versions and are replaced below when canSeeLikes
        // is false.
        String userName = person.getFirstName();
        String avatarUrl = null;

        if (person.getAvatar() != null) {
            avatarUrl = person.getAvatar().getFullUrl();
        }

        // Without access, the blurred URL replaces the full one only when an avatar exists;
        // otherwise avatarUrl stays null and the gender placeholder is drawn.
        if (!canSeeLikes) {
            userName = UIUtil.hideUsername(userName);
            if (person.getAvatar() != null) {
                avatarUrl = person.getAvatar().getFullBlurUrl();
            }
        }

        UIUtil.switchInVisibility(superlike, person.isHasSuperLikedMe());
        // The text takes the form of the name followed by ", " and the age, for example ", 29"
        // after the name for a person aged 29.
        username.setText(userName + ", " + DateUtil.parseAgeFromRawDate(person.getBirthdate()));
        // getLocation() is dereferenced without a null check, so bind needs a person with a
        // location.
        location.setText(person.getLocation().getName());

        // The oval transformation crops both the remote avatar and the placeholder into a circle.
        Transformation transformation = new RoundedTransformationBuilder().oval(true).build();

        if (avatarUrl != null) {
            Painter.paint(itemView.getContext(), avatarUrl).transform(transformation).into(avatar);
        }
        else {
            // Any gender other than exactly "FEMALE", including other letter case, gets the male
            // placeholder, and getGender must not return null.
            Painter.paint(itemView.getContext(), person.getGender().equals("FEMALE") ? R.drawable.ic_avatar_female : R.drawable.ic_avatar_male).transform(transformation).into(avatar);
        }

        UIUtil.switchInVisibility(isNew, person.isnew());

        // A score of 0 or below hides the badge, 1 to 80 shows grey and above 80 shows green; for
        // example 80 gives a grey "80%" and 81 a green "81%".
        int currentMatchScore = person.getMatchscore();
        if(currentMatchScore > 0){
            matchscore.setVisibility(View.VISIBLE);
            matchscore.setText(currentMatchScore+"%");
            // mutate gives this badge its own drawable state, so setting its colour does not
            // recolour other views that share the background; the cast requires a GradientDrawable
            // background.
            Drawable background = matchscore.getBackground().mutate();
            if(currentMatchScore > 80){
                ((GradientDrawable)background).setColor(ContextCompat.getColor(itemView.getContext(), R.color.green));
            }
            else{
                ((GradientDrawable)background).setColor(ContextCompat.getColor(itemView.getContext(), R.color.metal_grey));
            }
        }
        else {
            // Hide with "same" width, so username stays in same position
            matchscore.setVisibility(View.INVISIBLE);
        }

        // Both vote buttons go back to the unselected look, because a reused holder may still show
        // the filled colour from a vote on another row.
        yes.setColorFilter(null);
        yes.setBackgroundResource(R.drawable.background_oval_stroke_green);

        no.setColorFilter(null);
        no.setBackgroundResource(R.drawable.background_oval_stroke_grey);
    }

    @OnClick(R.id.card_wholikesyou_voteno)
    public void onClickNo() {
        // getAdapterPosition can return RecyclerView.NO_POSITION while the item is being removed
        // or laid out, and that value goes to the listener unchanged.
        itemListener.onVote(person.getUserid(), getAdapterPosition(), false);

        no.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.white));
        no.setBackgroundResource(R.drawable.background_oval_red);
    }

    @OnClick(R.id.card_wholikesyou_voteyes)
    public void onClickYes() {
        itemListener.onVote(person.getUserid(), getAdapterPosition(), true);

        yes.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.white));
        yes.setBackgroundResource(R.drawable.background_oval_green);
    }

    @OnClick({R.id.card_wholikesyou_clickarea, R.id.card_wholikesyou_avatar})
    public void onClickPerson() {
        itemListener.onGotoProfile(person.getUserid());
    }
}
