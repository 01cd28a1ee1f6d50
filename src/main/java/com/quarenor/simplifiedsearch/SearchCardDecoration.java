package com.quarenor.simplifiedsearch;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quarenor.R;

/**
 * Spacing of the search grid: every card gets half a space on each side, so two neighbouring
 * cards end up one space apart.
 */
class SearchCardDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int halfSpace = parent.getResources().getDimensionPixelSize(R.dimen.space0_5x);
        outRect.set(halfSpace, halfSpace, halfSpace, halfSpace);
    }
}
