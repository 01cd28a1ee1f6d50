package com.quarenor.logging;

import android.util.Log;

import com.facebook.stetho.inspector.console.CLog;
import com.facebook.stetho.inspector.console.ConsolePeerManager;
import com.facebook.stetho.inspector.protocol.module.Console;

import timber.log.Timber;

/**
 *  Tree so log statements will be redirected to the Stetho JS console
 *
 *  JavaScript console can be opened in your browser when Stetho-server is connected to an app.
 *
 */
public class StethoTree extends Timber.Tree {
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {

        // message to stethoConsole
        ConsolePeerManager stetho = ConsolePeerManager.getInstanceOrNull();
        // Null when no Stetho console is set up; the message is then dropped.
        if (stetho != null) {

            Console.MessageLevel stethoLvl;
            // Console levels are coarser: VERBOSE and DEBUG map to DEBUG, ERROR and ASSERT to
            // ERROR.
            switch (priority) {
                case Log.VERBOSE:
                case Log.DEBUG:
                    stethoLvl = Console.MessageLevel.DEBUG;
                    break;
                case Log.INFO:
                    stethoLvl = Console.MessageLevel.LOG;
                    break;
                case Log.WARN:
                    stethoLvl = Console.MessageLevel.WARNING;
                    break;
                case Log.ERROR:
                case Log.ASSERT:
                    stethoLvl = Console.MessageLevel.ERROR;
                    break;
                default: // LOG is fallback alias
                    stethoLvl = Console.MessageLevel.LOG;
                    break;

            }

            // Only the message reaches the console; tag and throwable are not passed.
            CLog.writeToConsole(
                    stethoLvl,
                    Console.MessageSource.OTHER,
                    message);
        }

    }
}
