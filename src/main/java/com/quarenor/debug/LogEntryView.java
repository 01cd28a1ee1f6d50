/*
 * Row view for one debug log entry. The constructor inflates the row layout into the view itself
 * and binds its child views. bind then fills in the timestamp, tag and shortened message, and sets
 * the colors by priority.
 */
package com.quarenor.debug;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarenor.R;
import com.quarenor.util.UIUtil;

public class LogEntryView extends RelativeLayout implements LogEntryBindableView {
	@BindView(R.id.item_log_tag)
	TextView itemLogTag;
	@BindView(R.id.item_log_time)
	TextView itemLogTime;
	@BindView(R.id.item_log_message)
	TextView itemLogMessage;
	@BindView(R.id.item_log_frame)
	RelativeLayout itemLogFrame;
	@BindView(R.id.item_log_more)
	View itemLogMore;

	public LogEntryView(Context context) {
		super(context);
		inflate(context, R.layout.row_item_debuglog, this);
		// Binding must follow inflate, since the required child views exist only after the layout
		// is added to this view.
		ButterKnife.bind(this);
	}

	@Override
	public void bind(LogEntry item) {
		itemLogTime.setText(item.getTimestamp());
		itemLogTag.setText(item.getTag());
		// The more indicator shows only when the full message is longer than
		// LogEntry.MAX_MESSAGE_SIZE.
		UIUtil.switchVisibility(itemLogMore, item.hasLargeMessage());
		itemLogMessage.setText(ellipsize(item.getMessage(), LogEntry.MAX_MESSAGE_SIZE));
		// The message color is reset on every bind because rows get reused for other entries.
		// Without the reset, a row that once showed an ERROR or ASSERT entry would keep its
		// colored text.
		itemLogMessage.setTextColor(getResources().getColor(R.color.primary_text));

		// Backgrounds reuse the tag color with 0x33 alpha, about 20% opacity. Verbose and unknown
		// priorities use a transparent frame and the primary text color for the tag.
		switch (item.getPriority()) {
			case Log.DEBUG:
				itemLogFrame.setBackgroundColor(Color.parseColor("#336897BB"));
				itemLogTag.setTextColor(Color.parseColor("#6897BB"));
				break;
			case Log.INFO:
				itemLogFrame.setBackgroundColor(Color.parseColor("#336A8759"));
				itemLogTag.setTextColor(Color.parseColor("#6A8759"));
				break;
			case Log.WARN:
				itemLogFrame.setBackgroundColor(Color.parseColor("#33BBB529"));
				itemLogTag.setTextColor(Color.parseColor("#BBB529"));
				break;
			case Log.ERROR:
				itemLogFrame.setBackgroundColor(Color.parseColor("#33FF6B68"));
				itemLogTag.setTextColor(Color.parseColor("#FF6B68"));
				itemLogMessage.setTextColor(Color.parseColor("#FF6B68"));
				break;
			case Log.ASSERT:
				itemLogFrame.setBackgroundColor(Color.parseColor("#339876AA"));
				itemLogTag.setTextColor(Color.parseColor("#9876AA"));
				itemLogMessage.setTextColor(Color.parseColor("#9876AA"));
				break;
			case Log.VERBOSE:
			// Verbose shares the default branch, so any priority outside the five handled cases is
			// drawn the same way as verbose.
			default:
				itemLogFrame.setBackgroundColor(Color.TRANSPARENT);
				itemLogTag.setTextColor(getResources().getColor(R.color.primary_text));
				break;
		}
	}

	/**
	 * Strings shorter than maxCharacters come back unchanged. Longer strings keep maxCharacters
	 * minus three characters plus "...". With 128, a 200-character message becomes 125 characters
	 * plus "...", 128 in all. Null passes through as null.
	 */
	private String ellipsize(String input, int maxCharacters) {
		return input == null || input.length() < maxCharacters ? input : input.substring(0, maxCharacters - 3) + "...";
	}
}
