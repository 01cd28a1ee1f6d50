package com.quarenor.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import timber.log.Timber;

public class FileUtil {

    private static final int BUFFER_SIZE = 8 * 1024;

    /**
     * Writes everything the stream gives into the file, replacing what the file held. Both the
     * stream and the file are closed afterwards.
     */
    public static void copyInputStreamToFile(InputStream in, File file) throws IOException {
        OutputStream out;
        try {
            out = new FileOutputStream(file);
        } catch (IOException e) {
            in.close();
            throw e;
        }
        try {
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            out.close();
            in.close();
        }
    }

    /**
     * A file:// uri (or a plain path) is the file itself. Any other uri, e.g. content://, is
     * copied into the cache directory under the given name. Returns null when that copy fails.
     */
    public static File getFileFromUri(Context context, String uri, String name) {
        Uri parsed = Uri.parse(uri);
        if (parsed.getScheme() == null || "file".equals(parsed.getScheme())) {
            return new File(parsed.getPath());
        }
        File file = new File(context.getCacheDir(), name);
        try {
            copyInputStreamToFile(context.getContentResolver().openInputStream(parsed), file);
            return file;
        } catch (IOException e) {
            Timber.e(e, "Can't copy " + uri + " to a file.");
            return null;
        }
    }
}
