package com.quarenor.jobautocompleter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.quarenor.R;
import com.quarenor.proto.JobModel;

/**
 * One job suggestion: the job's name with the typed query shown in bold.
 */
public class JobSuggestionView extends TextView {

    public JobSuggestionView(Context context) {
        super(context);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.space2x);
        setPadding(padding, padding, padding, padding);
    }

    public void bind(JobModel job, String query) {
        setText(highlight(job.getJob(), query));
    }

    /**
     * Bolds the first occurrence of the query, ignoring case; without one the text is left plain.
     */
    private static CharSequence highlight(String text, String query) {
        if (text == null) {
            return "";
        }
        SpannableString spannable = new SpannableString(text);
        if (query != null && query.length() > 0) {
            int start = text.toLowerCase().indexOf(query.toLowerCase());
            if (start >= 0) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + query.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
