package com.quarenor.debug;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarenor.R;

/**
 * Log row for an activity that came to the front: a dark bar with the time and the message, so
 * screen changes stand out in the log.
 */
public class LogEntryVisibleActivityView extends RelativeLayout implements LogEntryBindableView {

	private final TextView text;

	public LogEntryVisibleActivityView(Context context) {
		super(context);
		setBackgroundColor(Color.parseColor("#FF3C3F41"));
		text = new TextView(context);
		text.setTextColor(Color.WHITE);
		int padding = context.getResources().getDimensionPixelSize(R.dimen.space1x);
		text.setPadding(padding, padding, padding, padding);
		addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	@Override
	public void bind(LogEntry item) {
		text.setText(item.getTimestamp().replace("\n", " ") + "  " + item.getMessage());
	}
}
