package com.quarenor.debug;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarenor.R;

/**
 * Log row for a fragment that became visible: a light bar with the time, the tag and the message,
 * so tab changes stand out in the log.
 */
public class LogEntryVisibleFragmentView extends RelativeLayout implements LogEntryBindableView {

	private final TextView text;

	public LogEntryVisibleFragmentView(Context context) {
		super(context);
		setBackgroundColor(Color.parseColor("#FF8A8F93"));
		text = new TextView(context);
		text.setTextColor(Color.WHITE);
		int padding = context.getResources().getDimensionPixelSize(R.dimen.space0_5x);
		text.setPadding(padding, padding, padding, padding);
		addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	@Override
	public void bind(LogEntry item) {
		text.setText(item.getTimestamp().replace("\n", " ") + "  " + item.getTag() + ": " + item.getMessage());
	}
}
