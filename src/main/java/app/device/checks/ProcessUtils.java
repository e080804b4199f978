/*
 * Finds the current process's name by reading the first line of a file whose path is built from
 * its pid. getProcessName caches the pid and the name in static fields; readCmdline builds the
 * path from two decoded strings around the pid, and openProcFile opens it with disk reads briefly
 * allowed under StrictMode.
 */
package app.device.checks;

import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import com.google.android.gms.common.util.IOUtils;

import app.strings.StringDecoder;

public class ProcessUtils {
    /**
     * Zero means not yet looked up; getProcessName fills it from myPid on first use.
     */
    public static int processId;
    /**
     * Stays null while reads fail, so getProcessName retries the read on each later call.
     */
    public static String processName;

    public static String getProcessName() {
        if (processName == null) {
            if (processId == 0) {
                processId = android.os.Process.myPid();
            }
            processName = readCmdline(processId);
        }
        return processName;
    }

    public static String readCmdline(int pid) {
        // Zero and negative pids can't name a process, so no file is opened and null is returned.
        if (pid <= 0) {
            return null;
        }
        String line = null;
        BufferedReader reader = null;
        try {
            // 25 is only the builder's initial capacity; a longer path still fits because the
            // builder grows.
            String path = new StringBuilder(25)
                    .append(StringDecoder.StringDecryptor("ScKit-481e77c66e2ce1e1bd3bb6aaac70a8e5",
                            "ScKit-99d409605638f718"))
                    .append(pid)
                    .append(StringDecoder.StringDecryptor("ScKit-8cde248363ca4507b238bb6d088e8ba9",
                            "ScKit-99d409605638f718"))
                    .toString();
            reader = openProcFile(path);
            // Only the first line is kept, with surrounding whitespace trimmed.
            line = reader.readLine().trim();
        } catch (IOException ignored) {
            // Ignore.
        } finally {
            // Runs on success and failure alike; reader is still null here if opening the file
            // threw.
            IOUtils.closeQuietly(reader);
        }
        return line;
    }

    public static BufferedReader openProcFile(String path) throws FileNotFoundException {
        // The old thread policy is saved before loosening and restored in finally, so only this
        // one open is exempt from the disk-read check.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        try {
            return new BufferedReader(new FileReader(path));
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }
}
