/*
 * Keeps a Bundle of string, long and double values in SharedPreferences as a JSON array of small
 * objects, each holding a key, a type tag and the value as text. loadBundle parses that array once
 * and caches the result. saveBundle writes a new array, or removes the entry for an empty bundle,
 * and replaces the cache, so reads after the first go to the cache rather than to preferences.
 * Entries that fail to parse or have an unsupported type are logged and skipped without failing
 * the whole bundle.
 */
package app.analytics.internal;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.auth.common.Preconditions;
import app.strings.StringDecoder;

public final class PrefsBundleCache
{
    public final ConfigStore owner;
    public final Bundle defaultBundle;
    public final String storeKey;
    /**
     * Null until the first loadBundle or saveBundle. Once set, loadBundle returns it without
     * reading preferences again.
     */
    public Bundle cachedBundle;

    public PrefsBundleCache(ConfigStore store, String name, Bundle defaults)
    {
        this.owner = store;
        String key = StringDecoder.decode("ScKit-87e0de73b93dec761c5301f7f65ff8e0968b93e1b96ef0ac11c13c617aef94e7", "ScKit-8ac46e7db13f9add");
        // checkNotEmpty rejects an empty decoded key before it becomes the preferences key.
        Preconditions.checkNotEmpty(key);
        this.storeKey = key;
        // Starts empty. loadBundle caches and returns this same instance when nothing usable is
        // stored.
        this.defaultBundle = new Bundle();
    }

    public final Bundle loadBundle()
    {
        if (this.cachedBundle == null)
        {
            // A missing preference gives null here, skips parsing and falls through to the default
            // bundle.
            String stored = this.owner.getPrefs().getString(this.storeKey, null);

            if (stored != null) {
                try {
                        Bundle bundle = new Bundle();
                        JSONArray array = new JSONArray(stored);
                        // Each element is parsed on its own, so a bad entry loses only itself. For
                        // example, three entries where the second has a non-numeric long value
                        // give a bundle holding the first and third.
                        for (int j = 0; j < array.length(); ++j)
                        {
                            try {
                                JSONObject entry = array.getJSONObject(j);
                                String s = entry.getString(StringDecoder.decode("ScKit-38fe243130a35140663089be2b6555ea", "ScKit-8ac46e7db13f9add"));
                                String s1 = entry.getString(StringDecoder.decode("ScKit-f827d9d2d731e90ceba14c70691c61ed", "ScKit-8ac46e7db13f9add"));
                                int typeIndex;
                                // The hashCode switch only narrows the candidates. The equals
                                // check in each case confirms the tag, and a tag that misses both
                                // leaves typeIndex at -1.
                                switch (s1.hashCode()) {
                                    case 115:
                                    {
                                        if (s1.equals(StringDecoder.decode("ScKit-4b4b7d1a165f0efa8ef8c0969ddff757", "ScKit-8ac46e7db13f9add")))
                                            typeIndex = 0;
                                        else
                                            typeIndex = -1;
                                        break;
                                    }
                                    case 108:
                                    {
                                        if (s1.equals(StringDecoder.decode("ScKit-987daf329cd669b1e500b87421c5f8ef", "ScKit-8ac46e7db13f9add")))
                                            typeIndex = 2;
                                        else
                                            typeIndex = -1;
                                        break;
                                    }
                                    case 100:
                                    {
                                        if (s1.equals(StringDecoder.decode("ScKit-ca567c24a82a7e4a879711631594a1d7", "ScKit-8ac46e7db13f9add")))
                                            typeIndex = 1;
                                        else
                                            typeIndex = -1;
                                        break;
                                    }
                                    default:
                                    {
                                        typeIndex = -1;
                                        break;
                                    }
                                }

                                String value = StringDecoder.decode("ScKit-cc94fbe59c13811863894da5bdbee29c", "ScKit-8ac46e7db13f9add");
                                // Index 0 stores the value text as-is, 1 parses it as a double and
                                // 2 as a long. Text such as "2.5" under the long tag throws
                                // NumberFormatException, which is caught below.
                                switch (typeIndex)
                                {
                                    case 0:
                                    {
                                        bundle.putString(s, entry.getString(value));
                                        break;
                                    }
                                    case 1:
                                    {
                                        bundle.putDouble(s, Double.parseDouble(entry.getString(value)));
                                        break;
                                    }
                                    case 2:
                                    {
                                        bundle.putLong(s, Long.parseLong(entry.getString(value)));
                                        break;
                                    }
                                    default:
                                    {
                                        // An unknown tag is logged with its text, and the entry is
                                        // left out of the bundle.
                                        this.owner.manager.getLogger().warn().log(StringDecoder.decode("ScKit-2a9fcf040ec669f9ae48a452b45816d84818288007f9a4249e6e1916e30dbee908f22562205ba3270539f5ed2425181c", "ScKit-8ac46e7db13f9add"), s1);
                                        break;
                                    }
                                }
                            }
                            catch (JSONException | NumberFormatException exception)
                            {
                                // Covers missing fields, non-object elements and unparseable
                                // numbers for this entry only; the loop goes on with the next
                                // index.
                                this.owner.manager.getLogger().warn().log(StringDecoder.decode("ScKit-40b152104920fa89fd7554e5405266d8c8d25aac46c7833eabc123fbd3afb0e8766e7eb5aa689ebbf0fe57239e35335b113fd0a70354d66e0d5e92770a6323be", "ScKit-471ead78467c4929"));
                            }
                        }

                        this.cachedBundle = bundle;
                    } catch (JSONException jsonException) {
                    // Stored text that is not a JSON array leaves cachedBundle null, so the
                    // default bundle is used.
                    this.owner.manager.getLogger().warn().log(StringDecoder.decode("ScKit-f4b67e39767fba1da33dd02432080b7dd227a169bf3a552885752f68f18969e3fcaed3817d0a453d1b65e5ad9646b5e1856c1dc74c3949f7078100141d037f0ab529af72aa001eaa927db13e2cf86157", "ScKit-471ead78467c4929"));
                }
            }

            // Caching the default means a missing or corrupt preference is read and parsed only
            // once.
            if (this.cachedBundle == null) {
                this.cachedBundle = defaultBundle;
            }

        }

        return cachedBundle;
    }

    public final void saveBundle(Bundle bundle)
    {
        // A null argument is treated as an empty bundle, which clears the stored preference.
        if (bundle == null) {

            bundle = new Bundle();
        }

        SharedPreferences.Editor editor = this.owner.getPrefs().edit();


        // An empty bundle removes the key rather than writing an empty array.
        if (bundle.size() == 0) {
            editor.remove(this.storeKey);
        } else {
            String str1 = this.storeKey;
            JSONArray jsonArray = new JSONArray();
            for (String str2 : bundle.keySet()) {
                // A key whose value is null is skipped without a log.
                Object o = bundle.get(str2);
                if (o == null)
                    continue;
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(StringDecoder.decode("ScKit-106de26bea47395a66aae8251ba9cab9", "ScKit-471ead78467c4929"), str2);
                    // The value is kept as its String.valueOf text. For example, Long 5 becomes
                    // "5" and Double 2.5 becomes "2.5", and the tag below tells the loader how to
                    // parse it back.
                    jsonObject.put(StringDecoder.decode("ScKit-9c2de50eedec978ff4ae2863d9ff89dd", "ScKit-471ead78467c4929"), String.valueOf(o));

                    if((o instanceof String)) {
                        jsonObject.put(StringDecoder.decode("ScKit-185c7769f486b41613e1d1609cdc4172", "ScKit-471ead78467c4929"), StringDecoder.decode("ScKit-0da0bc2b3836a8891137df80397095bf", "ScKit-471ead78467c4929"));
                    } else if ((o instanceof Long)) {
                        jsonObject.put(StringDecoder.decode("ScKit-185c7769f486b41613e1d1609cdc4172", "ScKit-471ead78467c4929"), StringDecoder.decode("ScKit-3e5d3c77b13ff67e1ef9356d0aafa162", "ScKit-471ead78467c4929"));
                    } else if ((o instanceof Double)) {
                        jsonObject.put(StringDecoder.decode("ScKit-185c7769f486b41613e1d1609cdc4172", "ScKit-471ead78467c4929"), StringDecoder.decode("ScKit-541b3e773726c88c728c44845f643318", "ScKit-471ead78467c4929"));
                    } else {
                        // Other value types, such as Integer or Boolean, are logged with their
                        // class and skipped. The object built above is discarded because continue
                        // comes before the put.
                        this.owner.manager.getLogger().warn().log(StringDecoder.decode("ScKit-3d4cc045eb8caac225099f62afb161527174e740a52bc29485c5bb87d6d8c5c33c7bfdb36bb0b7b1135f6e1d80e3eee9c211d34a1507a44959a31d502b8ec18a", "ScKit-471ead78467c4929"), o.getClass());
                        continue;
                    }

                    jsonArray.put(jsonObject);
                }
                catch (JSONException jsonException)
                {
                    // A failed put drops only this entry; the remaining keys are still written.
                    this.owner.manager.getLogger().warn().log(StringDecoder.decode("ScKit-3d4cc045eb8caac225099f62afb161527174e740a52bc29485c5bb87d6d8c5c33c7bfdb36bb0b7b1135f6e1d80e3eee9f9fa115859fb6e359d2fc92ce789a1a7", "ScKit-471ead78467c4929"), jsonException);
                }
            }

            editor.putString(str1, jsonArray.toString());
        }

        // apply() commits the edit asynchronously, so the write may not be on disk when this
        // method returns.
        editor.apply();
        // The cache holds the caller's bundle itself, skipped values included, so loadBundle
        // returns it rather than the filtered form written to preferences.
        this.cachedBundle = bundle;
    }
}
