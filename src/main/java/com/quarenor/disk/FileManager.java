/*
 * Small file helpers, used through an injected singleton, plus two static path helpers.
 * writeToFile and readFileContent log failures through Timber instead of throwing, so a failed
 * read reaches the caller as empty or partial content and a failed write shows only in the log.
 * makeDirs uses getFolderName to find the parent path of a file and then creates it.
 */
package com.quarenor.disk;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class FileManager {

    @Inject
    public FileManager() {
    }

    /**
     * Returns true when the parent folder exists or was created; for example "a/b/c.txt" creates
     * "a/b", while "c.txt", an empty path or null returns false.
     */
    public static boolean makeDirs(String filePath) {
        boolean result = false;
        String folderName = getFolderName(filePath);
        if (folderName == null || folderName.length() == 0) {
            return result;
        }
        File folder = new File(folderName);
        // A plain file at the folder path also reaches mkdirs, which then fails, so the method
        // returns false.
        if (!folder.exists() || !folder.isDirectory()) {
            if (!folder.mkdirs()) {
                return result;
            }
        }
        result = true;
        return result;
    }

    public static String getFolderName(String filePath) {

        if (filePath == null || filePath.length() == 0) {
            return filePath;
        }

        // For example "/data/x/y.json" gives "/data/x", "y.json" gives "", and "/y.json" also
        // gives "" because the separator is at index 0.
        int filePosi = filePath.lastIndexOf(File.separator);
        return (filePosi == -1) ? "" : filePath.substring(0, filePosi);
    }

    public void writeToFile(File file, String fileContent) {

        FileWriter fw = null;
        try {
            // FileWriter replaces any existing content. The explicit close lets a failed flush
            // reach the catch, and the second close in finally then has no effect.
            fw = new FileWriter(file);
            fw.write(fileContent);
            fw.close();

        } catch (Exception e) {
            Timber.e(e, "Exception while writing to file.");
        } finally {
            closeQuietly(fw);
        }

    }

    public String readFileContent(File file) {

        StringBuilder fileContentBuilder = new StringBuilder();

        if (file.exists()) {

            FileReader fr = null;
            BufferedReader br = null;

            try {

                fr = new FileReader(file);
                br = new BufferedReader(fr);
                String strLine;

                while ((strLine = br.readLine()) != null) {
                    // Every line gets "\n", so content without a final newline gains one and
                    // "\r\n" endings come back as "\n"; a missing file yields "".
                    fileContentBuilder.append(strLine + "\n");
                }
            } catch (Exception e) {
                Timber.e(e, "Exception while reading file contents.");
            } finally {
                closeQuietly(fr);
                closeQuietly(br);
            }

        }

        return fileContentBuilder.toString();
    }

    private void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public boolean exists(File file) {
        return file.exists();
    }

    /**
     * Only direct children are deleted and the directory itself stays; a non-empty subdirectory is
     * not removed, and each delete result is ignored.
     */
    public void clearDirectory(File directory) {
        if (directory.exists()) {
            File[] files = directory.listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
        }
    }

    /**
     * A failed delete is ignored, so the file may still exist afterwards.
     */
    public void clearFile(File file) {
        if (file.exists()) {
            file.delete();
        }
    }
}
