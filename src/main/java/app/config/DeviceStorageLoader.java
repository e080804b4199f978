/*
 * Loads a per-device settings file into a DeviceSettings only when Build.TYPE matches one of two
 * values and Build.TAGS contains one of two others. The file is looked up in a directory of
 * device-protected storage, with StrictMode loosened just for that lookup. Each line splits into
 * section, key and value. The key and value are URI-decoded and collected into a map of section to
 * key-value map. get returns an absent LoadResult when the build check fails or the file does not
 * exist; I/O failures surface as RuntimeException.
 */
package app.config;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import app.strings.StringDecoder;

public final class DeviceStorageLoader implements ResultSupplier {
    public final Context context;

    public DeviceStorageLoader(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        LoadResult<File> fileResult;
        LoadResult<File> loadResult;
        DeviceSettings deviceSettings;
        String name = StringDecoder.of("ScKit-cd76c34e5966e5d57d49580442e97daccdea2de5e59a57df6a6f4c788ff46f1a", "ScKit-6082b5addd94eb75");
        Context context = this.context;
        int generation = Flag.generation;
        String buildType = Build.TYPE;
        String buildTags = Build.TAGS;
        // Both checks must pass: the type must equal one of two values and the tags must contain
        // one of two substrings; otherwise storage is never touched.
        if ((buildType.equals(StringDecoder.of("ScKit-857f50415f9ed55287c69592620e6632", "ScKit-6082b5addd94eb75")) || buildType.equals(StringDecoder.of("ScKit-d0ead35af3de9a49bb7fdf833e783145", "ScKit-6082b5addd94eb75"))) && (buildTags.contains(StringDecoder.of("ScKit-735e8ea0a72afa110520f8a013023e3c", "ScKit-6082b5addd94eb75")) || buildTags.contains(StringDecoder.of("ScKit-5a2d901b0c14fcccd1ea83affa132ec6", "ScKit-6082b5addd94eb75")))) {
            File file;
            Context storageContext = context;
            // Device-protected storage is readable before the user unlocks the device, so the
            // lookup switches to that context when the platform supports it and the given context
            // is not already one.
            if (SdkVersion.supportsDeviceProtectedStorage() && !context.isDeviceProtectedStorage()) {
                storageContext = context.createDeviceProtectedStorageContext();
            }
            // allowThreadDiskReads returns the previous policy, which the finally block restores
            // even if the lookup throws. Only the lookup and exists check run under the looser
            // policy, not the later read.
            StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
            try {
                // Writes are allowed too because getDir creates the directory when it is missing.
                StrictMode.allowThreadDiskWrites();
                try {
                    file = new File(storageContext.getDir(StringDecoder.of("ScKit-0b5d2c5a7bf5346e027fa1e2cfd5454c4546a434b90afe8e5584356c32618ffc", "ScKit-d289d4b6e61f1edc"), 0), StringDecoder.of("ScKit-fb2361f1625108fdf4c2e3545f874e8d", "ScKit-d289d4b6e61f1edc"));
                } catch (RuntimeException e) {
                    // A runtime failure while resolving the path is logged and treated as a
                    // missing file, giving an absent result.
                    Log.e(name, StringDecoder.of("ScKit-be8b78c5df31ad2663dd5f1bf2441792", "ScKit-d289d4b6e61f1edc"), e);
                    file = null;
                }
                if (file != null && file.exists()) {
                    fileResult = LoadResult.of(file);
                } else {
                    fileResult = LoadResult.absent();
                }
            } finally {
                StrictMode.setThreadPolicy(oldPolicy);
            }
            if (fileResult.isPresent()) {
                File dataFile = (File) fileResult.get();
                String filePath = String.valueOf(dataFile);
                try {
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(dataFile)));
                    try {
                        HashMap sections = new HashMap();
                        HashMap decodedValues = new HashMap();
                        while (true) {
                            String line = bufferedReader.readLine();
                            if (line != null) {
                                // A limit of 3 keeps any further separators inside the value: with
                                // fields a, b, c, d joined by the separator, parts are a, b and
                                // "c" plus the rest.
                                String[] parts = line.split(StringDecoder.of("ScKit-ab7980834edbb5866a905ed5b67fc5d3", "ScKit-d289d4b6e61f1edc"), 3);
                                // Lines with fewer than three parts, including empty lines, are
                                // logged and skipped; reading continues.
                                if (parts.length != 3) {
                                    String prefix = StringDecoder.of("ScKit-ee9784419645b50d70717baac010da10", "ScKit-d289d4b6e61f1edc");
                                    String lineText = String.valueOf(line);
                                    Log.e(name, lineText.length() != 0 ? prefix.concat(lineText) : new String(prefix));
                                } else {
                                    String rawSection = parts[0];
                                    String section = new String(rawSection);
                                    String rawKey = parts[1];
                                    String key = Uri.decode(new String(rawKey));
                                    String rawValue = parts[2];
                                    // The cache is keyed by the raw value, so a raw value that
                                    // repeats is decoded once.
                                    String value = (String) decodedValues.get(rawValue);
                                    if (value == null) {
                                        String valueCopy = new String(rawValue);
                                        String decodedValue = Uri.decode(valueCopy);
                                        // only cache short values, or ones that needed no decoding
                                        if (decodedValue.length() < 1024 || decodedValue == valueCopy) {
                                            decodedValues.put(valueCopy, decodedValue);
                                            value = decodedValue;
                                        } else {
                                            value = decodedValue;
                                        }
                                    }
                                    // A section's inner map is created on its first line; a later
                                    // line with the same section and key overwrites the earlier
                                    // value.
                                    if (!sections.containsKey(section)) {
                                        sections.put(section, new HashMap());
                                    }
                                    ((Map) sections.get(section)).put(key, value);
                                }
                            } else {
                                // End of file: log the path and wrap the collected sections.
                                Log.i(name, StringDecoder.of("ScKit-780f43a669c49779419b9ada21a514d7", "ScKit-d289d4b6e61f1edc") + filePath);
                                deviceSettings = new DeviceSettings(sections);
                                break;
                            }
                        }
                    } catch (Throwable t) {
                        // Closes the reader on any failure and records a failure from closing
                        // alongside the original before rethrowing it, the same handling as
                        // try-with-resources.
                        try {
                            bufferedReader.close();
                        } catch (Throwable suppressed) {
                            ImplSelector.recordSuppressed(t, suppressed);
                        }
                        throw t;
                    }
                    bufferedReader.close();
                    return LoadResult.of(deviceSettings);
                } catch (IOException e) {
                    // IOException from opening, reading or closing the file, including one
                    // rethrown above, is wrapped as unchecked.
                    throw new RuntimeException(e);
                }
            } else {
                loadResult = LoadResult.absent();
            }
        } else {
            loadResult = LoadResult.absent();
        }
        return loadResult;
    }
}
