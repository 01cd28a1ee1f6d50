package com.quarenor.simplifiedsearch;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Last card of the results. A tap on it lets the user widen the search filter.
 */
class SearchCardEndResultViewHolder extends RecyclerView.ViewHolder {

    SearchCardEndResultViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    void bindTo(final SearchCardListeners listeners) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listeners.onEndOfResults();
            }
        });
    }
}
