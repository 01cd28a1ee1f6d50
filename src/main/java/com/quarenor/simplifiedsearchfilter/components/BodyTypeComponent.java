/*
 * Filter row for body type that only supplies its localized title to PremiumFilterComponent.
 */
package com.quarenor.simplifiedsearchfilter.components;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.quarenor.R;
import com.quarenor.l18n.Sentence;
import com.quarenor.simplifiedsearchfilter.SearchFilterOptionComponent;

public class BodyTypeComponent extends PremiumFilterComponent {

    /**
     * The context, fragment manager, listener, row and premium flag are forwarded unchanged to the
     * premium base.
     */
    public BodyTypeComponent(final Context context, final FragmentManager fragmentManager, final ChangeListener changeListener, final SearchFilterOptionComponent component, final boolean userIsPremium) {
        super(context, fragmentManager, changeListener, component, Sentence.get(context, R.string.search_filter_bodytype), userIsPremium);
    }
}
