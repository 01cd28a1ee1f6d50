package com.quarenor.locationautocompleter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.quarenor.R;
import com.quarenor.proto.LocationModel;
import com.quarenor.util.MappingUtil;

/**
 * One location suggestion: its name and country, the typed query in bold, and the country's flag
 * when the location asks for it. The "my location" entry (id -1) is shown as its plain text.
 */
public class LocationSuggestionView extends TextView {

    public LocationSuggestionView(Context context) {
        super(context);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.space2x);
        setPadding(padding, padding, padding, padding);
        setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.space1x));
    }

    public void bind(LocationModel location, String query) {
        String text = location.getName();
        if (location.getLocationId() != -1 && location.getCountry() != null && location.getCountry().length() > 0) {
            text = text + ", " + location.getCountry();
        }
        setText(highlight(text, location.getLocationId() == -1 ? null : query));

        int flag = 0;
        if (location.isShowCountryFlag() && location.getCountryiso() != null) {
            flag = MappingUtil.getFlagIcon(location.getCountryiso());
        }
        setCompoundDrawablesWithIntrinsicBounds(flag, 0, 0, 0);
    }

    /**
     * Bolds the first occurrence of the query, ignoring case.
     */
    private static CharSequence highlight(String text, String query) {
        if (text == null) {
            return "";
        }
        SpannableString spannable = new SpannableString(text);
        if (query != null && query.length() > 0) {
            int start = -1;
            for (int i = 0; i + query.length() <= text.length(); i++) {
                if (text.regionMatches(true, i, query, 0, query.length())) {
                    start = i;
                    break;
                }
            }
            if (start >= 0) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + query.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
