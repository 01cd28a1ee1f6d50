/*
 * Base for the premium filter rows that forwards its arguments to AdvancedFilterComponent and
 * fixes that base's last constructor flag to true.
 */
package com.quarenor.simplifiedsearchfilter.components;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.quarenor.simplifiedsearchfilter.SearchFilterOptionInterface;

public class PremiumFilterComponent extends AdvancedFilterComponent {

    public PremiumFilterComponent(final Context context, final FragmentManager fragmentManager, final ChangeListener changeListener, final SearchFilterOptionInterface component,
            final String title, final boolean userIsPremium) {
        // The user's premium status and the fixed true are passed as the last two arguments.
        super(context, fragmentManager, changeListener, component, title, userIsPremium, true);

    }
}
