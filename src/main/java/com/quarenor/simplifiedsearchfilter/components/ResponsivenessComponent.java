/*
 * Sets up the responsiveness filter row as a premium filter, passing PremiumFilterComponent its
 * localized title, the user's premium flag and the remaining arguments unchanged.
 */
package com.quarenor.simplifiedsearchfilter.components;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.quarenor.R;
import com.quarenor.l18n.Sentence;
import com.quarenor.simplifiedsearchfilter.SearchFilterOptionComponent;

public class ResponsivenessComponent extends PremiumFilterComponent {

    public ResponsivenessComponent(Context context, FragmentManager fragmentManager, ChangeListener changeListener, SearchFilterOptionComponent component, boolean userIsPremium) {
        super(context, fragmentManager, changeListener, component, Sentence.get(context, R.string.search_filter_responsiveness), userIsPremium);
    }
}
