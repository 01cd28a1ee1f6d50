/*
 * Holds the loading item of the search list. Binding does nothing, so it shows its layout as
 * inflated.
 */
package com.quarenor.simplifiedsearch;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

class SearchCardLoadingViewHolder extends RecyclerView.ViewHolder {

    SearchCardLoadingViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    void bindTo() {
    }
}
