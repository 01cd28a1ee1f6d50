/*
 * Turns the lines of the FileLogger's log file into LogEntry objects, newest first, and delivers
 * them as an Observable. The Observable runs on the threads chosen by the UseCase's
 * applySchedulers transformer. It can also delete the log file or hand out its raw stream.
 */
package com.quarenor.debug;

import com.quarenor.executor.PostExecutionThread;
import com.quarenor.executor.ThreadExecutor;
import com.quarenor.interactor.UseCase;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import rx.Observable;
import rx.functions.Func0;

import timber.log.Timber;

public class DebuggingUseCase extends UseCase {

	private final FileLogger logger;

	public DebuggingUseCase(ThreadExecutor threadExecutor,
							PostExecutionThread postExecutionThread,
							FileLogger logger) {
		super(threadExecutor, postExecutionThread);
		this.logger = logger;
	}

	public Observable<ArrayList<LogEntry>> get() {
		// fromCallable defers the file read until subscription, so each subscriber reads the file
		// again and sees its current contents.
		return Observable.fromCallable(new Func0<ArrayList<LogEntry>>() {
			@Override
			public ArrayList<LogEntry> call() {
				return readLog();
			}
		}).compose(this.<ArrayList<LogEntry>>applySchedulers());
	}

	public void deleteLog() {
		logger.deleteFile();
	}

	/**
	 * The caller owns the returned stream and must close it; it may be null, which readLog also
	 * checks for.
	 */
	public FileInputStream getFileInputStream() {
		return logger.getFileInputStream();
	}

	private ArrayList<LogEntry> readLog() {
		FileInputStream inputStream = logger.getFileInputStream();

		if (inputStream != null) {
			try {
				// The pattern puts the date and the time on two separate lines; the Calendar
				// converts in the device's default time zone.
				SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy\nHH:mm:ss.SSS", Locale.ENGLISH);
				Calendar outputCalendar = Calendar.getInstance();
				ArrayList<LogEntry> entries = new ArrayList<>();

				BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
				String line = reader.readLine();

				while (line != null) {
					try {
						// fields are separated by "||", line breaks inside the message are stored as "|"
						String[] parts = line.split("\\|\\|");
						// Field order is millis, priority, tag, exception class, message. For
						// example, "100||4||Tag||||hi" splits into "100", "4", "Tag", "" and "hi",
						// giving an INFO entry with no exception. A line with an empty message
						// loses its trailing empty field in split, so parts[4] throws and the line
						// is skipped.
						outputCalendar.setTimeInMillis(Long.valueOf(parts[0]));
						String timestamp = outputFormat.format(outputCalendar.getTime());
						LogEntry entry = LogEntry.newInstance(timestamp, Integer.valueOf(parts[1]), parts[2], parts[3], parts[4].replaceAll("\\|", "\n"));
						entries.add(entry);
					} catch (Exception e) {
						// A malformed line, such as one with too few fields or a non-numeric time,
						// is logged at verbose level and skipped, and reading goes on.
						Timber.v("Problem reading: " + line);
					}
					line = reader.readLine();
				}
				// Reversing puts the last line read at index 0.
				Collections.reverse(entries);
				reader.close();
				inputStream.close();
				return entries;
			} catch (Exception e) {
				Timber.e(e, "Couldn't close debug log file.");
			} finally {
				try {
					inputStream.close();
				} catch (Exception e) {
					Timber.e(e, "Couldn't close debug log file.");
				}
			}
		}
		// Reached when there is no stream or reading throws, so subscribers then receive null.
		return null;
	}
}
