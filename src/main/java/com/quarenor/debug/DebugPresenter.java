package com.quarenor.debug;

import com.quarenor.base.rx.BaseMvpRxPresenter;
import com.quarenor.base.rx.PresenterSubscriber;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Reads the app's file log for the debug screen, newest entry first, and can empty it.
 */
public class DebugPresenter extends BaseMvpRxPresenter<DebugView> {

	private final DebuggingUseCase debuggingUseCase;

	@Inject
	public DebugPresenter(DebuggingUseCase debuggingUseCase) {
		this.debuggingUseCase = debuggingUseCase;
	}

	/**
	 * A missing log file reaches the view as an empty list.
	 */
	public void loadLog() {
		add(debuggingUseCase.get().subscribe(new PresenterSubscriber<ArrayList<LogEntry>>(this) {
			@Override
			public void onNext(ArrayList<LogEntry> entries) {
				if (isViewAttached()) {
					getView().dumpLogEntries(entries != null ? entries : new ArrayList<LogEntry>());
				}
			}

			@Override
			public void onErrorHappened(Throwable e) {
				Timber.e(e, "Couldn't read the debug log");
			}
		}));
	}

	/**
	 * Empties the log and shows the (now empty) list again.
	 */
	public void deleteLog() {
		debuggingUseCase.deleteLog();
		loadLog();
	}
}
