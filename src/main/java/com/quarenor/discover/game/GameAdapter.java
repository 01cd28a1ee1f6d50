/*
 * Turns a list of Game items into three kinds of card views: promo, smart-match and plain game
 * cards. Both newView and bindView take the type from getItemViewType, so a position is created
 * and bound as the same card class. The profile-click listener goes into the card constructors.
 * The smart-match listener is handed over at bind time instead.
 */
package com.quarenor.discover.game;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarenor.base.adapter.BindableArrayAdapter;
import com.quarenor.discover.Game;
import com.quarenor.proto.PersonModel;

public class GameAdapter extends BindableArrayAdapter<Game> {

  private final GameCardWithProfileListener gameCardWithProfileListener;
  private final SmartMatchCard.SmartMatchCardListener smartMatchCardListener;

  public GameAdapter(Context context, GameCardWithProfileListener gameCardWithProfileListener,
      SmartMatchCard.SmartMatchCardListener smartMatchCardListener) {
    super(context);
    this.gameCardWithProfileListener = gameCardWithProfileListener;
    this.smartMatchCardListener = smartMatchCardListener;
  }

  @Override public int getViewTypeCount() {
    return 3;
  }

  @Override public int getItemViewType(int position) {
    Game game = get(position);
    // Promo wins, so a promo game that also has a smartmatch is still type 0. Only a non-promo
    // game with a non-null smartmatch gets 1, and every other game gets 2. Every value must stay
    // below the 3 returned by getViewTypeCount.
    return game.isPromo() ? 0 : game.getSmartmatch() != null ? 1 : 2;
  }

  @Override public View newView(LayoutInflater inflater, int position, ViewGroup container) {
    int viewType = getItemViewType(position);
    CardView view;
    switch (viewType) {
      case 0:
        view = new PromoCard(getContext());
        break;
      case 1:
        view = new SmartMatchCard(getContext(), gameCardWithProfileListener);
        break;
      default:
        view = new GameCard(getContext(), gameCardWithProfileListener);
    }
    return view;
  }

  @Override public void bindView(Game item, int position, View view) {
    int viewType = getItemViewType(position);
    GameCardView v = (GameCardView) view;
    switch (viewType) {
      case 0:
        v.bind(item);
        break;
      case 1:
        ((SmartMatchCard) v).setListener(smartMatchCardListener);
        v.bind(item);
        break;
      default:
        v.bind(item);
        break;
    }
  }

  @Override public long getItemId(int position) {
    // Ids are positions, so an item's id shifts whenever items before it are inserted or removed.
    return position;
  }

  public interface GameCardWithProfileListener {
    void onClickVisitProfile(PersonModel person);
  }
}
