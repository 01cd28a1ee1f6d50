package com.quarenor.debug;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarenor.R;
import com.quarenor.base.activity.BaseMvpActivity;
import com.quarenor.di.other.DebugComponent;
import com.quarenor.di.other.DebugModule;
import com.quarenor.l18n.Sentence;
import com.quarenor.util.toolbar.ToolbarHelper;

import java.util.List;

import javax.inject.Inject;

/**
 * Log viewer: lists what the app wrote to its file log, newest first, with screen changes marked.
 * The menu reloads or empties the log.
 */
public class DebugActivity extends BaseMvpActivity<DebugView, DebugPresenter> implements DebugView {

	private static final int MENU_REFRESH = 1;
	private static final int MENU_DELETE = 2;

	@Inject
	ToolbarHelper toolbarHelper;

	@BindView(R.id.debug_log_list)
	ListView logList;

	DebugComponent component;

	private LogsAdapter adapter;

	@Override
	public void initializeAndInject() {
		initializeComponent();
		getActivityComponent().inject(this);

		if (component == null) {
			component = getActivityComponent().plus(new DebugModule());
		}
		component.inject(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_debug);
		ButterKnife.bind(this);

		toolbarHelper.bind(this);
		toolbarHelper.setAsActionBar(this);
		toolbarHelper.setDisplayHomeAsUpEnabled(this, true);
		toolbarHelper.setTitle(this, Sentence.get(this, R.string.debug_title));

		adapter = new LogsAdapter(this);
		logList.setAdapter(adapter);

		getPresenter().loadLog();
	}

	@NonNull
	@Override
	public DebugPresenter createPresenter() {
		return component.presenter();
	}

	@Override
	public Context getContext() {
		return this;
	}

	@Override
	public void dumpLogEntries(List<LogEntry> entries) {
		adapter.set(entries);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, MENU_REFRESH, Menu.NONE, Sentence.get(this, R.string.debug_refresh));
		menu.add(Menu.NONE, MENU_DELETE, Menu.NONE, Sentence.get(this, R.string.debug_delete));
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				return true;
			case MENU_REFRESH:
				getPresenter().loadLog();
				return true;
			case MENU_DELETE:
				getPresenter().deleteLog();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}
}
