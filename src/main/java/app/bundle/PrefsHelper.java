/*
 * Holds a Bundle of typed values, a list of UriRange entries and an integer level, and converts
 * this state to and from JSON and into a Parcel. The static schema maps each known bundle key to a
 * JSON name and a type id: 1 string, 2 int, 3 double, 4 string that DateParser.parseDate accepts,
 * 5 long stored in milliseconds but written as seconds. toJson writes the level, then the entries,
 * then the known keys allowed for the current level in a fixed order, then any bundle key without
 * a set prefix under its own name. fromJson first clears the state and reads the level, because
 * the set of known keys it accepts depends on that level. The typed getters and setters call
 * checkKey against the same schema before they touch the bundle.
 */
package app.bundle;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringDecoder;

import app.auth.common.parcel.AbstractParcelable;
import app.auth.common.parcel.ParcelWriter;
import app.client.support.ClientUtils;
import app.remote.util.DateParser;
import app.uri.model.UriRange;

/**
 * Instances are compared and hashed by bundle contents and entries only. Two objects that differ
 * only in level are equal.
 */
public class PrefsHelper extends AbstractParcelable {
    /**
     * This is the live list that getEntries returns and that addEntry and clear change in place. A
     * list passed to the three-argument constructor must therefore support add and clear, or those
     * calls throw UnsupportedOperationException.
     */
    public final List<UriRange> entries;
    /**
     * Known keys hold values of the type the schema gives them. Keys that are not in the schema
     * can hold any value fromJson or a caller puts there.
     */
    public final Bundle bundle;
    /**
     * Selects which known keys toJson writes and fromJson accepts. Levels 0 to 5 each have their
     * own key list. Any other value falls through both switches, so only the five keys shared by
     * all levels apply.
     */
    public int level;

    public int getLevel() {
        return level;
    }

    /**
     * Parcels produced by writeToParcel are turned back into instances through PrefsHelperCreator.
     */
    public static final Parcelable.Creator<PrefsHelper> CREATOR = new PrefsHelperCreator();
    // Type names by type id; id 0 has none.
    public static final String[] names = new String[]{null,
            StringDecoder.decode("ScKit-b1bd9f5f1b1fe6567ef39f1b1b7de37c", "ScKit-88faaecd5a7a0cfd"),
            StringDecoder.decode("ScKit-23f98d2b9aa7d79ccc65e9c5dea3e259", "ScKit-88faaecd5a7a0cfd"),
            StringDecoder.decode("ScKit-bcff58f80198421beb3b7a1ca2603f5e", "ScKit-88faaecd5a7a0cfd"),
            StringDecoder.decode("ScKit-97f2ed277d68c5e074bba9276385f7bb6d59caa3cdab4c704c15cfe778fab23b", "ScKit-88faaecd5a7a0cfd"),
            StringDecoder.decode("ScKit-d92ba1c58f4ec2080bff72384b8441a1ce070d67e433709c67efe4bcb30c3bf1", "ScKit-88faaecd5a7a0cfd")};

    /**
     * checkKey with type 1 throws IllegalArgumentException for an empty key or for a key the
     * schema registers with another type. Unregistered keys pass. A missing key yields null from
     * Bundle.getString.
     */
    public String getStringValue(String key) {
        checkKey(key, 1);
        return this.bundle.getString(key);
    }

    /**
     * Requires a key of type 5 or an unregistered key. Bundle.getLong returns 0 when the key is
     * absent. Values here are milliseconds, because fromJson multiplies incoming seconds up before
     * storing.
     */
    public long getLongValue(String key) {
        checkKey(key, 5);
        return this.bundle.getLong(key);
    }

    /**
     * Level 0 selects the four default keys plus the shared ones in toJson and fromJson.
     */
    public PrefsHelper() {
        this(0);
    }

    /**
     * Starts with a fresh mutable ArrayList and Bundle, so clear and addEntry work on this
     * instance.
     */
    public PrefsHelper(int level) {
        this(new ArrayList<>(), new Bundle(), level);
    }

    /**
     * Keeps the given list and bundle by reference. Later changes made by the caller show up here,
     * and the other way round.
     */
    public PrefsHelper(List<UriRange> entries, Bundle bundle, int level) {
        this.entries = entries;
        this.bundle = bundle;
        this.level = level;
    }

    /**
     * Treats a null list as having no entries. clear, addEntry, equals and hashCode use the list
     * directly and need it non-null.
     */
    public boolean hasEntries() {
        List<UriRange> list = this.entries;
        return list != null && !list.isEmpty();
    }

    /**
     * Returns the internal list itself, so changes made through it change this object and its JSON
     * and parcel output.
     */
    public List<UriRange> getEntries() {
        return this.entries;
    }

    /**
     * Same key check as getStringValue. For example, a key registered with type 4 is rejected
     * here, because 4 is neither 1 nor 0, even though toJson writes type 4 values as strings.
     */
    public void putStringValue(String key, String val) {
        checkKey(key, 1);
        this.bundle.putString(key, val);
    }

    /**
     * The level and entries each have their own try, so a failure on one still lets the other and
     * the bundle keys be written. The method always returns the object, filled as far as it got.
     */
    public final JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode("ScKit-1f1c8336e7e34e0ab857df4e9719329e", "ScKit-75136ea154d9a00a"), this.level);
        } catch (JSONException e) {
        }
        // The entries array is only added when DateParser.toJsonArray gives a non-null, non-empty
        // array. An empty list produces no entries field at all.
        JSONArray jsonArray = DateParser.toJsonArray(this.entries);
        if (!(jsonArray == null || jsonArray.length() == 0)) {
            try {
                jsonObject.put(StringDecoder.decode("ScKit-e8ef5cd369b2824352d081e2ce15a97c", "ScKit-75136ea154d9a00a"), jsonArray);
            } catch (JSONException e2) {
            }
        }
        // Collects the bundle keys this level may export, in the order they will be written. The
        // order matters only when two keys map to the same JSON name, because a later put replaces
        // an earlier one.
        ArrayList arrayList = new ArrayList();
        // Keys written for level 0, in that order; other levels reuse some of them.
        String fourthDefaultKey = StringDecoder.decode("ScKit-59e64b8d10e90b95dafb7aa482dd91498b36f195344bde1e4544591801fbed5294cdc3bde4a2a671057058664fc8a4699697b92f76637b933c73923f91634286", "ScKit-75136ea154d9a00a");
        String thirdDefaultKey = StringDecoder.decode("ScKit-59e64b8d10e90b95dafb7aa482dd91498b36f195344bde1e4544591801fbed5255adb4e26ab71d352a7c7af0f25cf81a", "ScKit-75136ea154d9a00a");
        String secondDefaultKey = StringDecoder.decode("ScKit-59e64b8d10e90b95dafb7aa482dd91498b36f195344bde1e4544591801fbed5279f2cbf144203aaff1231d278e2739a2", "ScKit-75136ea154d9a00a");
        String firstDefaultKey = StringDecoder.decode("ScKit-59e64b8d10e90b95dafb7aa482dd91498b36f195344bde1e4544591801fbed52fb720b204ee17e3f2a37c6902b84866e", "ScKit-75136ea154d9a00a");
        // A level outside 0 to 5 matches no case and adds nothing here. Only the five keys
        // appended after the switch are then exported.
        switch (this.level) {
            case 0:
                Collections.addAll(arrayList, firstDefaultKey, secondDefaultKey, thirdDefaultKey, fourthDefaultKey);
                break;
            case 1:
                Collections.addAll(arrayList, firstDefaultKey,
                        StringDecoder.decode("ScKit-d808092547c055c468ccda028550bfabb73effe018613421439fc17429dffe918200c99e993afe54421a1116ea1228b7", "ScKit-a4efcf3a5653347a"),
                        thirdDefaultKey, fourthDefaultKey);
                break;
            case 2:
                Collections.addAll(arrayList, firstDefaultKey,
                        StringDecoder.decode("ScKit-d808092547c055c468ccda028550bfabb73effe018613421439fc17429dffe91b7153b51cf008c8b329b61885301053c9e06e82647aa96c6afac68702c34fb4f", "ScKit-a4efcf3a5653347a"),
                        StringDecoder.decode("ScKit-d808092547c055c468ccda028550bfabb73effe018613421439fc17429dffe911c569d4dc11715dd60cc66d00ad8ce347aa8342345f94809ee52a16b49b522c8", "ScKit-a4efcf3a5653347a"),
                        StringDecoder.decode("ScKit-d808092547c055c468ccda028550bfabb73effe018613421439fc17429dffe91c252bd6fd26144773f2bd47372366a6c06bc5df07d16b978f0b6246888a521ca", "ScKit-a4efcf3a5653347a"),
                        StringDecoder.decode("ScKit-d808092547c055c468ccda028550bfabb73effe018613421439fc17429dffe9134a5f2acda9f314bbb3c69a2dfd0dd5b1df48683693de42486391de1699544e9", "ScKit-a4efcf3a5653347a"));
                break;
            case 3:
                Collections.addAll(arrayList, firstDefaultKey, secondDefaultKey,
                        StringDecoder.decode("ScKit-707424a67edf29b053230290a986486ae6bda1167f506af00d65812a45fc53a0eec5db4f0a016f86b75eb8d4cd772051700ce9f0aa0040ed766b126d846491b9", "ScKit-b930873ad9645718"),
                        StringDecoder.decode("ScKit-707424a67edf29b053230290a986486ae6bda1167f506af00d65812a45fc53a0988bc155ce0c0b9ceefa1415065df42a2894e6b1518714190b3dc92d5cab1546", "ScKit-b930873ad9645718"),
                        StringDecoder.decode("ScKit-707424a67edf29b053230290a986486ae6bda1167f506af00d65812a45fc53a00a1e605f5710de08edd2dd586cad4a43", "ScKit-b930873ad9645718"),
                        StringDecoder.decode("ScKit-d808092547c055c468ccda028550bfabb73effe018613421439fc17429dffe915c873e02d498be3750bbbfc50c36948d3ba16d0a8412b5abfb153fbd49676856", "ScKit-a4efcf3a5653347a"),
                        StringDecoder.decode("ScKit-d808092547c055c468ccda028550bfabb73effe018613421439fc17429dffe913ce928428c4637f3600a85e0f2d84d0a9acf182f82d3ab899392d1d7fc15a3ed", "ScKit-a4efcf3a5653347a"),
                        fourthDefaultKey);
                break;
            case 4:
                Collections.addAll(arrayList, firstDefaultKey, secondDefaultKey,
                        StringDecoder.decode("ScKit-707424a67edf29b053230290a986486ae6bda1167f506af00d65812a45fc53a03a43e37dec62ec1f3903f30f6df476333653a424baf2ca4ff529c143a2510ffd", "ScKit-b930873ad9645718"),
                        StringDecoder.decode("ScKit-707424a67edf29b053230290a986486ae6bda1167f506af00d65812a45fc53a02f45e05599d66e49322b8086a57a38f12699b16f854b437da5b1d4cacc967e0b", "ScKit-b930873ad9645718"),
                        StringDecoder.decode("ScKit-707424a67edf29b053230290a986486ae6bda1167f506af00d65812a45fc53a05c130435f27e2fcbb28bb13b25b75ff0577c1df7feec98c17c3306043753d0ac", "ScKit-b930873ad9645718"),
                        StringDecoder.decode("ScKit-707424a67edf29b053230290a986486ae6bda1167f506af00d65812a45fc53a08d99c3f22a7a820a07a0bab08ca3575c", "ScKit-b930873ad9645718"),
                        StringDecoder.decode("ScKit-707424a67edf29b053230290a986486ae6bda1167f506af00d65812a45fc53a0c9c57a2f5aa913279716238a0c8c5019", "ScKit-b930873ad9645718"),
                        StringDecoder.decode("ScKit-707424a67edf29b053230290a986486ae6bda1167f506af00d65812a45fc53a09592f136a39858c0906c04101bd2272f5a1ed7ccfc7ffa9db58bdf3a31bb28a6", "ScKit-b930873ad9645718"));
                break;
            case 5:
                Collections.addAll(arrayList,
                        StringDecoder.decode("ScKit-59e64b8d10e90b95dafb7aa482dd91498b36f195344bde1e4544591801fbed529d3824f1f35c01462ee4d89d937054eac7a24f358917f29aad33bfd030697fa5", "ScKit-75136ea154d9a00a"),
                        StringDecoder.decode("ScKit-59e64b8d10e90b95dafb7aa482dd91498b36f195344bde1e4544591801fbed52bcb957730a95ab5daaed4f274700f48afd4dd5c739a283d1ffd8e38909ac41fe", "ScKit-75136ea154d9a00a"),
                        firstDefaultKey,
                        StringDecoder.decode("ScKit-707424a67edf29b053230290a986486ae6bda1167f506af00d65812a45fc53a08dde48c54faf3e472ae60f002e54adfa", "ScKit-b930873ad9645718"),
                        thirdDefaultKey);
                break;
        }
        // These five keys are appended for every level, after the level-specific ones.
        Collections.addAll(arrayList,
                StringDecoder.decode("ScKit-d808092547c055c468ccda028550bfabb73effe018613421439fc17429dffe91e8f8c9efd74f5f5998840a605b719df82ae252a39809da6e5a25dfd9923215e3", "ScKit-a4efcf3a5653347a"),
                StringDecoder.decode("ScKit-d808092547c055c468ccda028550bfabb73effe018613421439fc17429dffe917fedf40f2c601885334a4797d22f938455877ae0a0f778f70dd9c56658bb4d219acf182f82d3ab899392d1d7fc15a3ed", "ScKit-a4efcf3a5653347a"),
                StringDecoder.decode("ScKit-6edb445a134212f4eae301836dbfdc3c4e44c4cb5f8c2885602b6a1c187f26719bc4a778eb6d8b2fe51c42660af7dcbe96c4534385307c7cc04b82ba2ed71531c2fb4f7bf9a157978ac452c2d11b5c82", "ScKit-2d487d02565a682f"),
                StringDecoder.decode("ScKit-6edb445a134212f4eae301836dbfdc3c4e44c4cb5f8c2885602b6a1c187f26719bc4a778eb6d8b2fe51c42660af7dcbea2660192b854b3ca09fdb75f5ed47127ddf60a9f7c28d06b95a8e82f629e6ed2", "ScKit-2d487d02565a682f"),
                StringDecoder.decode("ScKit-6edb445a134212f4eae301836dbfdc3c4e44c4cb5f8c2885602b6a1c187f26714d8cb7319cf295531a9b5dbc1b2272b5d0972c5e5b1e4d9c46e9550ebc1ba1db", "ScKit-2d487d02565a682f"));
        // One try covers both loops. A JSONException on any key, such as a NaN stored under a type
        // 3 key, stops all remaining keys and skips the unprefixed-key loop. Whatever was already
        // written is still returned.
        try {
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object obj = arrayList.get(i);
                i++;
                String str = (String) obj;
                // Keys in the allowed list that the bundle does not hold are skipped silently.
                if (this.bundle.containsKey(str)) {
                    // Type 0 means the key is not in the schema, so it has no JSON name and is
                    // skipped. In every other case getName returns a name, because add registers
                    // the name and the type together.
                    switch (schema.getType(str)) {
                        case 0:
                            continue;
                        case 1:
                        case 4:
                            jsonObject.put(schema.getName(str), this.bundle.getString(str));
                            break;
                        case 2:
                            jsonObject.put(schema.getName(str), this.bundle.getInt(str));
                            break;
                        case 3:
                            jsonObject.put(schema.getName(str), this.bundle.getDouble(str));
                            break;
                        case 5:
                            // Type 5 values are held in milliseconds and exported through
                            // ClientUtils.millisToSeconds. This is the inverse of the
                            // secondsToMillis step in fromJson.
                            jsonObject.put(schema.getName(str), ClientUtils.millisToSeconds(this.bundle.getLong(str)));
                            break;
                    }
                }
            }
            // Keys without the prefix are copied under their own name.
            for (String next : this.bundle.keySet()) {
                // The prefix test matches the unprefixed-key rule noted above. Known keys are only
                // written through the level lists.
                if (!next.startsWith(StringDecoder.decode("ScKit-d7a76b5246e8128d3ef30c7e8981e91c", "ScKit-2d487d02565a682f"))) {
                    // Only String, Integer and Double values are copied. Long, Boolean, nested
                    // Bundle and other values under unprefixed keys are left out. If such a key
                    // equals a JSON name already written, this put replaces that earlier value.
                    Object obj2 = this.bundle.get(next);
                    if (obj2 instanceof String) {
                        jsonObject.put(next, (String) obj2);
                    } else if (obj2 instanceof Integer) {
                        jsonObject.put(next, ((Integer) obj2).intValue());
                    } else if (obj2 instanceof Double) {
                        jsonObject.put(next, ((Double) obj2).doubleValue());
                    }
                }
            }
        } catch (JSONException e3) {
        }
        return jsonObject;
    }

    /**
     * Checking the sizes first lets the loop walk only the first bundle's keys. Every one of those
     * keys must match a value in the second bundle, and with equal sizes that means both bundles
     * hold the same key set.
     */
    public final boolean bundlesEqual(Bundle bundle, Bundle bundle2) {
        if (bundle.size() != bundle2.size()) {
            return false;
        }
        for (String str : bundle.keySet()) {
            Object obj = bundle.get(str);
            Object obj2 = bundle2.get(str);
            // Nested bundles are compared recursively. Other values are checked by equals()
            // below.
            if ((obj instanceof Bundle) && (obj2 instanceof Bundle) && !bundlesEqual((Bundle) obj, (Bundle) obj2)) {
                return false;
            }
            // A null value matches only a null stored under the same key in the other bundle. A
            // key missing from the other bundle also reads as null, so containsKey is needed to
            // tell the two cases apart.
            if (obj == null) {
                if (obj2 == null && bundle2.containsKey(str)) {
                    continue;
                }
                return false;
            } else if (!((obj instanceof Bundle) && (obj2 instanceof Bundle)) && !obj.equals(obj2)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Level is left unchanged. fromJson resets it separately after calling this.
     */
    public void clear() {
        this.bundle.clear();
        this.entries.clear();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrefsHelper)) {
            return false;
        }
        PrefsHelper prefsHelper = (PrefsHelper) obj;
        if (!bundlesEqual(this.bundle, prefsHelper.bundle) || !this.entries.equals(prefsHelper.entries)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 17;
        for (String str : this.bundle.keySet()) {
            Object value = this.bundle.get(str);
            i = (i * 31) + (value == null ? 0 : value.hashCode());
        }
        return (i * 31) + this.entries.hashCode();
    }

    /**
     * Appends to the live list, so it fails if the list passed to the constructor cannot grow.
     */
    public void addEntry(UriRange uriRange) {
        this.entries.add(uriRange);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeTypedList(parcel, 2, getEntries(), false);
        ParcelWriter.writeBundle(parcel, 3, this.bundle, false);
        ParcelWriter.writeInt(parcel, 4, getLevel());
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Looks at the raw bundle without any schema check, so this works for known and unknown keys
     * alike.
     */
    public boolean containsKey(String key) {
        return this.bundle.containsKey(key);
    }

    public final void fromJson(JSONObject jSONObject) {
        // This name is also used to skip the level field when the remaining JSON fields are copied
        // into the bundle.
        String levelKey = StringDecoder.decode("ScKit-1e0f665e922584716c700f5fcc1e6133", "ScKit-1a4abf7f42f40302");
        // Clearing first ensures that no earlier values or entries survive into the new state,
        // since the loop below only adds.
        clear();
        this.level = 0;
        try {
            // A missing level, or one getInt cannot read as an int, leaves the level at 0. The key
            // list below then uses the level 0 defaults.
            this.level = jSONObject.getInt(levelKey);
        } catch (JSONException unused) {
        }
        // optJSONArray returns null when the field is absent or not an array. Entries are then
        // left empty.
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode("ScKit-9cf09a044cc73641320036efebd2e596", "ScKit-9aaf0c5a600c5948"));
        if (optJSONArray != null) {
            DateParser.fillEntries(this.entries, optJSONArray);
        }
        // Built the same way as in toJson: the level-specific keys first, then the five shared
        // ones.
        ArrayList arrayList = new ArrayList();
        // Keys accepted for level 0, in that order; other levels reuse some of them.
        String fourthDefaultKey = StringDecoder.decode("ScKit-aeade824dab941cc875f9568a70e18db66aa8bc5bbbc256b3d1533b5a41cf3dae0fc1a2a955714dbb58b435f3ac7dc72427d1229fe744c6471657f4ce1eb3d87", "ScKit-9aaf0c5a600c5948");
        String thirdDefaultKey = StringDecoder.decode("ScKit-aeade824dab941cc875f9568a70e18db66aa8bc5bbbc256b3d1533b5a41cf3dabb2d39c628301ae0a83f7ddb905123b4", "ScKit-9aaf0c5a600c5948");
        String secondDefaultKey = StringDecoder.decode("ScKit-aeade824dab941cc875f9568a70e18db66aa8bc5bbbc256b3d1533b5a41cf3daa762b989fcadd88a9efb900a41e549c0", "ScKit-9aaf0c5a600c5948");
        String firstDefaultKey = StringDecoder.decode("ScKit-aeade824dab941cc875f9568a70e18db66aa8bc5bbbc256b3d1533b5a41cf3daed7299bb94819813f7cfb35393bcaf8f", "ScKit-9aaf0c5a600c5948");
        // Any level other than 0 to 5 adds no keys here, so only the shared keys can be imported.
        switch (this.level) {
            case 0:
                Collections.addAll(arrayList, firstDefaultKey, secondDefaultKey, thirdDefaultKey, fourthDefaultKey);
                break;
            case 1:
                Collections.addAll(arrayList, firstDefaultKey,
                        StringDecoder.decode("ScKit-efd7944e9864fbd6d4d786613931aa7f3905e5cbe4ee0dd3530f56c0bed53460acb6714646dd7cab9e5bd0e86da2217a", "ScKit-8f0ccd6f37717920"),
                        thirdDefaultKey, fourthDefaultKey);
                break;
            case 2:
                Collections.addAll(arrayList, firstDefaultKey,
                        StringDecoder.decode("ScKit-66a2b3588fe8498c4e4344730d633e012d03ad61efd4f5206199cddefbf4988f07e63e889ebad80b1866660928698193009fcf09dd761c06a5ccd4e5317950c7", "ScKit-dfc4dc10af017177"),
                        StringDecoder.decode("ScKit-efd7944e9864fbd6d4d786613931aa7f3905e5cbe4ee0dd3530f56c0bed534603a3f155ecb53897491371c0bed7c9bb05a481aba65c0009283f52e593a6f0dbb", "ScKit-8f0ccd6f37717920"),
                        StringDecoder.decode("ScKit-efd7944e9864fbd6d4d786613931aa7f3905e5cbe4ee0dd3530f56c0bed53460e87c7540c56f553e68363bcb50fe8e3b775237e209e7a02e328a85adc759f73e", "ScKit-8f0ccd6f37717920"),
                        StringDecoder.decode("ScKit-efd7944e9864fbd6d4d786613931aa7f3905e5cbe4ee0dd3530f56c0bed53460da0e0a05b25e5e0ca369aae1a34722fdc651dc1e8784dfcd3e1a37ad2d5713c6", "ScKit-8f0ccd6f37717920"));
                break;
            case 3:
                Collections.addAll(arrayList, firstDefaultKey,
                        StringDecoder.decode("ScKit-66a2b3588fe8498c4e4344730d633e012d03ad61efd4f5206199cddefbf4988f8da5f1936f25b93acda077424c7aa5e54bce0d53b3b3b7d8da3cf353b7bc5fdd", "ScKit-dfc4dc10af017177"),
                        secondDefaultKey,
                        StringDecoder.decode("ScKit-66a2b3588fe8498c4e4344730d633e012d03ad61efd4f5206199cddefbf4988f6e0b3dbfe7b1c80a2ced1d70bd0996b4e675e5117229c697cf6b6d84d651202f", "ScKit-dfc4dc10af017177"),
                        StringDecoder.decode("ScKit-66a2b3588fe8498c4e4344730d633e012d03ad61efd4f5206199cddefbf4988f6cc28483981ea8f71e0444924887fe04", "ScKit-dfc4dc10af017177"),
                        StringDecoder.decode("ScKit-66a2b3588fe8498c4e4344730d633e012d03ad61efd4f5206199cddefbf4988f78b43bf467de79502865185c3f8e2d22d773f7495e76f902aa50564b5bcfa71a", "ScKit-dfc4dc10af017177"),
                        StringDecoder.decode("ScKit-66a2b3588fe8498c4e4344730d633e012d03ad61efd4f5206199cddefbf4988fc53bcc870e4e856e9d4d93cb37fa463c4bce0d53b3b3b7d8da3cf353b7bc5fdd", "ScKit-dfc4dc10af017177"),
                        fourthDefaultKey);
                break;
            case 4:
                Collections.addAll(arrayList, firstDefaultKey, secondDefaultKey,
                        StringDecoder.decode("ScKit-aeade824dab941cc875f9568a70e18db66aa8bc5bbbc256b3d1533b5a41cf3da50de5fc5ec3ca2513bca443d654025cbb9b37d202a2472d7e9ff2f47960e80e8", "ScKit-9aaf0c5a600c5948"),
                        StringDecoder.decode("ScKit-aeade824dab941cc875f9568a70e18db66aa8bc5bbbc256b3d1533b5a41cf3dacd188041fae887aef8146477499fe4cb1a621b062dda1d67705210919a714d5e", "ScKit-9aaf0c5a600c5948"),
                        StringDecoder.decode("ScKit-aeade824dab941cc875f9568a70e18db66aa8bc5bbbc256b3d1533b5a41cf3da37c6455258ffefe027ee3027e0f8be960484015416da4e2900841681d67481ba", "ScKit-9aaf0c5a600c5948"),
                        StringDecoder.decode("ScKit-66a2b3588fe8498c4e4344730d633e012d03ad61efd4f5206199cddefbf4988f92cd250e9aaa31c922185f1867bc7620", "ScKit-dfc4dc10af017177"),
                        StringDecoder.decode("ScKit-66a2b3588fe8498c4e4344730d633e012d03ad61efd4f5206199cddefbf4988f540de172c495c9102c6b31230aee59f9", "ScKit-dfc4dc10af017177"),
                        StringDecoder.decode("ScKit-66a2b3588fe8498c4e4344730d633e012d03ad61efd4f5206199cddefbf4988f69601067debb2b976efd6d5fdb77c36b58052a5083c0c753163c32598797867d", "ScKit-dfc4dc10af017177"));
                break;
            case 5:
                Collections.addAll(arrayList,
                        StringDecoder.decode("ScKit-aeade824dab941cc875f9568a70e18db66aa8bc5bbbc256b3d1533b5a41cf3dae84f1c85bd6a60e9fa0c9e2a7625794d39782e9045a0da7cd091ebf83d7cb1df", "ScKit-9aaf0c5a600c5948"),
                        StringDecoder.decode("ScKit-aeade824dab941cc875f9568a70e18db66aa8bc5bbbc256b3d1533b5a41cf3dab59ab9ad25a4f329e77ec7c314407981c93030b543e224bdbec9782c4114073b", "ScKit-9aaf0c5a600c5948"),
                        firstDefaultKey,
                        StringDecoder.decode("ScKit-aeade824dab941cc875f9568a70e18db66aa8bc5bbbc256b3d1533b5a41cf3da2c1a4dc7c53fd7721a698cd6bc678439", "ScKit-9aaf0c5a600c5948"),
                        thirdDefaultKey);
                break;
        }
        // These five keys are accepted at every level.
        Collections.addAll(arrayList,
                StringDecoder.decode("ScKit-efd7944e9864fbd6d4d786613931aa7f3905e5cbe4ee0dd3530f56c0bed53460db03ef2b172964ea1c43b2e345fde65ba83fedc048e6a47ecda59e07cc7c6092", "ScKit-8f0ccd6f37717920"),
                StringDecoder.decode("ScKit-efd7944e9864fbd6d4d786613931aa7f3905e5cbe4ee0dd3530f56c0bed53460a8220437ef7193ca13a94af972f0ea6ec11dc7ea3baeec79a3f94fb16d8dc00869723746f49bac560d425a6a3a73dc7e", "ScKit-8f0ccd6f37717920"),
                StringDecoder.decode("ScKit-efd7944e9864fbd6d4d786613931aa7f3905e5cbe4ee0dd3530f56c0bed53460a8220437ef7193ca13a94af972f0ea6e9cf349122a75094c71d8614acde39c9569723746f49bac560d425a6a3a73dc7e", "ScKit-8f0ccd6f37717920"),
                StringDecoder.decode("ScKit-efd7944e9864fbd6d4d786613931aa7f3905e5cbe4ee0dd3530f56c0bed53460a8220437ef7193ca13a94af972f0ea6e295ffd41e519f6142dfa326b8c888fa83399c276844fb0d59a2e3123c61e26ce", "ScKit-8f0ccd6f37717920"),
                StringDecoder.decode("ScKit-efd7944e9864fbd6d4d786613931aa7f3905e5cbe4ee0dd3530f56c0bed5346055729300171e49f80dc5dae5d199a7b7cf45a5e96a34df1dc1a361d7fa82b754", "ScKit-8f0ccd6f37717920"));
        // The set gives constant-time lookups while the incoming JSON fields are walked.
        HashSet hashSet = new HashSet(arrayList);
        // The outer try ends the whole loop on an exception outside the inner try. Values already
        // stored are kept.
        try {
            Iterator keys = jSONObject.keys();
            while (keys.hasNext()) {
                String str = (String) keys.next();
                // The level was read above, so its field is skipped here rather than copied into
                // the bundle as an unknown name.
                if (!levelKey.equals(str)) {
                    // Turns the JSON name back into a bundle key. A null result means the name is
                    // not in the schema and the else branch handles it.
                    String key2 = schema.getKey(str);
                    if (key2 != null) {
                        // Known names are only taken when allowed for this level and of the right type.
                        if (hashSet.contains(key2)) {
                            // The inner try means a bad value only skips its own field, not the
                            // rest.
                            try {
                                Object obj = jSONObject.get(str);
                                if (obj != null) {
                                    // Types 1 and 2 take the value only if it already has the
                                    // right Java type. For example, a JSON 5 is read as an Integer
                                    // and stored, but 5.0 or a number beyond int range comes back
                                    // as Double or Long and is dropped.
                                    switch (schema.getType(key2)) {
                                        case 1:
                                            if (obj instanceof String) {
                                                this.bundle.putString(key2, (String) obj);
                                            }
                                            break;
                                        case 2:
                                            if (obj instanceof Integer) {
                                                this.bundle.putInt(key2, ((Integer) obj).intValue());
                                            }
                                            break;
                                        case 3:
                                            // optDouble also accepts numeric strings, so "1.5" is
                                            // stored as 1.5. Values it cannot read come back as
                                            // NaN and are skipped.
                                            double optDouble = jSONObject.optDouble(str);
                                            if (!Double.isNaN(optDouble)) {
                                                this.bundle.putDouble(key2, optDouble);
                                            }
                                            break;
                                        case 4:
                                            // A type 4 string is stored only if
                                            // DateParser.parseDate returns a non-null result.
                                            // Otherwise the key is left out.
                                            if ((obj instanceof String) && DateParser.parseDate((String) obj) != null) {
                                                this.bundle.putString(key2, (String) obj);
                                            }
                                            break;
                                        case 5:
                                            // optLong falls back to 0 for values it cannot read,
                                            // including JSON null. Such a field therefore stores 0
                                            // milliseconds rather than being skipped.
                                            this.bundle.putLong(key2, ClientUtils.secondsToMillis(jSONObject.optLong(str)));
                                            break;
                                    }
                                }
                            } catch (JSONException unused2) {
                            }
                        }
                    } else {
                        // Names that are not in the schema are copied under their own name
                        // whatever the level, but only for String, Integer and Double values.
                        // Booleans, Longs, arrays and objects are dropped.
                        Object obj2 = jSONObject.get(str);
                        if (obj2 instanceof String) {
                            this.bundle.putString(str, (String) obj2);
                        } else if (obj2 instanceof Integer) {
                            this.bundle.putInt(str, ((Integer) obj2).intValue());
                        } else if (obj2 instanceof Double) {
                            this.bundle.putDouble(str, ((Double) obj2).doubleValue());
                        }
                    }
                }
            }
        } catch (JSONException unused3) {
        }
    }

    // Maps bundle keys to JSON names and value types.
    public static final class Schema {
        /**
         * Type id for each bundle key.
         */
        public final Map<String, Integer> types;
        /**
         * Bundle key to JSON name, used by toJson.
         */
        public final Map<String, String> forward;
        /**
         * JSON name to bundle key, used by fromJson.
         */
        public final Map<String, String> reverse;

        public Schema() {
            this.forward = new HashMap();
            this.reverse = new HashMap();
            this.types = new HashMap();
        }

        /**
         * Adding the same key or name again replaces the earlier mapping. If two keys share one
         * name, reverse keeps only the last key added. Returning this lets the static schema be
         * built in a single chained expression.
         */
        public final Schema add(String key, String name, int type) {
            this.forward.put(key, name);
            this.reverse.put(name, key);
            this.types.put(key, Integer.valueOf(type));
            return this;
        }

        public final String getName(String key) {
            return this.forward.get(key);
        }

        public final String getKey(String name) {
            return this.reverse.get(name);
        }

        /**
         * Returns 0 for a key that is not registered. checkKey treats 0 as compatible with any
         * type, and toJson skips such keys.
         */
        public final int getType(String key) {
            Integer num = this.types.get(key);
            if (num != null) {
                return num.intValue();
            }
            return 0;
        }
    }

    // Rejects empty keys and keys registered with another type.
    public static void checkKey(String str, int i) {
        // TextUtils.isEmpty is true for both null and "", so both are rejected before the schema
        // lookup.
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException(StringDecoder.decode("ScKit-336b0fc962ed7564df405ec288da48b9d1e51d2350e30d743ea79d0a056217c7deafc648d65e8390b01ec05c96027bb0", "ScKit-1958261fe157a3b2"));
        }
        // A key the schema does not know has type 0 and passes with any requested type.
        int type = schema.getType(str);
        if (type != i && type != 0) {
            // The requested type i indexes names, which has entries for 0 to 5. The shown callers
            // pass 1 and 5.
            String str2 = names[i];
            // The capacity is only a size estimate: the key length plus 21 plus the type name
            // length, with String.valueOf turning null into "null". StringBuilder grows if the
            // message ends up longer.
            StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 21 + String.valueOf(str2).length());
            sb.append(StringDecoder.decode("ScKit-f9739ab1fefc822694d0652f5cd70e80", "ScKit-1958261fe157a3b2"));
            sb.append(str);
            sb.append(StringDecoder.decode("ScKit-8ad3d015f0caca1be59f4c645e239f15", "ScKit-1958261fe157a3b2"));
            sb.append(str2);
            throw new IllegalArgumentException(sb.toString());
        }
    }

    /**
     * Built once when the class is initialized. Each add call registers a bundle key, its JSON
     * name and its type id. checkKey, toJson and fromJson all read from this single instance.
     */
    public static final Schema schema = new Schema()
            .add(StringDecoder.decode("ScKit-b774e1085aa83d0eedfd7ed24d38b4e512f326d51399295c04347a615655362e898a5b8dd9cd09cf09f358b6c99a4aee3d48423374c8fd709950fe5c2de04b2d", "ScKit-88faaecd5a7a0cfd"),
                    StringDecoder.decode("ScKit-039bc0a47e8465cfcd32b7dad0a9e2b416cebbe2b171ba446023e8f1615884ff", "ScKit-88faaecd5a7a0cfd"), 4)
            .add(StringDecoder.decode("ScKit-b774e1085aa83d0eedfd7ed24d38b4e512f326d51399295c04347a615655362ed8582039dfae77e4b9e649d6f0e3c1711036300d9fc7c822521e900edb6893b7", "ScKit-88faaecd5a7a0cfd"),
                    StringDecoder.decode("ScKit-eb19d253fd825b2e4d914999c6cd5ac8", "ScKit-88faaecd5a7a0cfd"), 4)
            .add(StringDecoder.decode("ScKit-a5d5d6c2c9ed446223561405b6af96cc5248f5e7af5c3ae5a246ed6fd5509b41c6598f3ac6efeddd751dcbf44b9a2e0d1a1cc50a62e3b0698c7bf30bc52aea2f", "ScKit-f1f9762d7596e12a"),
                    StringDecoder.decode("ScKit-a958b3b86ce2c335eb9be72788ad8dd7", "ScKit-f1f9762d7596e12a"), 4)
            .add(StringDecoder.decode("ScKit-a5d5d6c2c9ed446223561405b6af96cc5248f5e7af5c3ae5a246ed6fd5509b418862cd9b4f83b355a539ce37e64ef318", "ScKit-f1f9762d7596e12a"),
                    StringDecoder.decode("ScKit-605ee05919c395f876a2865d8ab70d12", "ScKit-f1f9762d7596e12a"), 1)
            .add(StringDecoder.decode("ScKit-a5d5d6c2c9ed446223561405b6af96cc5248f5e7af5c3ae5a246ed6fd5509b4172423e6edcd846b3a941aeb29a8c1405", "ScKit-f1f9762d7596e12a"),
                    StringDecoder.decode("ScKit-a481c8d01c10c91bd35c63e24326b0ad", "ScKit-f1f9762d7596e12a"), 1)
            .add(StringDecoder.decode("ScKit-a5d5d6c2c9ed446223561405b6af96cc5248f5e7af5c3ae5a246ed6fd5509b4109e96df2380c205d3f1f33f711f8f840", "ScKit-f1f9762d7596e12a"),
                    StringDecoder.decode("ScKit-2be7bf614081079b7654aa6475eb3b0f", "ScKit-f1f9762d7596e12a"), 1)
            .add(StringDecoder.decode("ScKit-a5d5d6c2c9ed446223561405b6af96cc5248f5e7af5c3ae5a246ed6fd5509b41c21bf671ab543e5e692cef7eb37c8cd0b9f789689233057ba623f770b39dc39c", "ScKit-f1f9762d7596e12a"),
                    StringDecoder.decode("ScKit-2d260664c6a4e378070218019ff1ddce", "ScKit-f1f9762d7596e12a"), 1)
            .add(StringDecoder.decode("ScKit-a5d5d6c2c9ed446223561405b6af96cc5248f5e7af5c3ae5a246ed6fd5509b41901e2b9caefe405827b9c9f0d65c28dc56d65dd096396d87a27f54a5ad3e1d5f", "ScKit-f1f9762d7596e12a"),
                    StringDecoder.decode("ScKit-47ee01ce4b8f1dbb6b27d2fb7f0fcf4e", "ScKit-f1f9762d7596e12a"), 1)
            .add(StringDecoder.decode("ScKit-a5d5d6c2c9ed446223561405b6af96cc5248f5e7af5c3ae5a246ed6fd5509b41ac5df42871186b4587d525e4e36b9466", "ScKit-f1f9762d7596e12a"),
                    StringDecoder.decode("ScKit-c7c97bb4c2a8b7087a71e7b7e58eaaa4", "ScKit-f1f9762d7596e12a"), 1)
            .add(StringDecoder.decode("ScKit-a5d5d6c2c9ed446223561405b6af96cc5248f5e7af5c3ae5a246ed6fd5509b41ebe0250e5682d739b57e1c0e7b8b7b6b56d65dd096396d87a27f54a5ad3e1d5f", "ScKit-f1f9762d7596e12a"),
                    StringDecoder.decode("ScKit-bc6f700d3ad576eca0fc24ca8e2eab93", "ScKit-3747cec364cf290e"), 2)
            .add(StringDecoder.decode("ScKit-36c0a27df064ffef31d83c9a0a6016b159a574362671d8199fc7d410c5ca02c2e09ed801d829566e98d49a60e7c58c2255d09146153ea3d59c74a04771f9eb27", "ScKit-3747cec364cf290e"),
                    StringDecoder.decode("ScKit-268935b7a7c336421039be08f0353af2", "ScKit-3747cec364cf290e"), 2)
            .add(StringDecoder.decode("ScKit-36c0a27df064ffef31d83c9a0a6016b159a574362671d8199fc7d410c5ca02c2b4dd2e4f648fe7ac0848445884edf134878b80e0b867da772a4ac1dc46ed96f2", "ScKit-3747cec364cf290e"),
                    StringDecoder.decode("ScKit-7ad7350a3e0cf06e380ee60e43acc1e4", "ScKit-3747cec364cf290e"), 2)
            .add(StringDecoder.decode("ScKit-36c0a27df064ffef31d83c9a0a6016b159a574362671d8199fc7d410c5ca02c2755003b0ba23d3fe3b8aa9baef82d3f46f4660b8f451c44a303d9fc8520cd2cf", "ScKit-3747cec364cf290e"),
                    StringDecoder.decode("ScKit-88dc962f0033107760cd9bf014dfc509", "ScKit-3747cec364cf290e"), 2)
            .add(StringDecoder.decode("ScKit-36c0a27df064ffef31d83c9a0a6016b159a574362671d8199fc7d410c5ca02c2b9f284104044e86c59f10e8fcb5f29ebcc5fd1f1bf6e195d896b608a6625d1e0", "ScKit-3747cec364cf290e"),
                    StringDecoder.decode("ScKit-38ea7c7c2e9c2b21c3a52cfb17ac019c", "ScKit-3747cec364cf290e"), 1)
            .add(StringDecoder.decode("ScKit-36c0a27df064ffef31d83c9a0a6016b159a574362671d8199fc7d410c5ca02c2f2a5eb24d123a33a93c3232dc7db1061", "ScKit-3747cec364cf290e"),
                    StringDecoder.decode("ScKit-30b6840fdd95c10ae52d4ea07faa15ff", "ScKit-3747cec364cf290e"), 1)
            .add(StringDecoder.decode("ScKit-36c0a27df064ffef31d83c9a0a6016b159a574362671d8199fc7d410c5ca02c29fcd3fda7eb9f844c5737f02027ee0a1", "ScKit-3747cec364cf290e"),
                    StringDecoder.decode("ScKit-2efbd8d0f9699b06de4c1a389e8875fe", "ScKit-3747cec364cf290e"), 2)
            .add(StringDecoder.decode("ScKit-1536dd0da0b3c1feaa18760aa0f96a27108cb4c11144798353814dfc057d6038b1a511f86049a8c864ceb720a4425812", "ScKit-eb2cc2eb0b4a0de3"),
                    StringDecoder.decode("ScKit-ae6198f556b8b35cabb3fac95f6b6b62", "ScKit-eb2cc2eb0b4a0de3"), 2)
            .add(StringDecoder.decode("ScKit-1536dd0da0b3c1feaa18760aa0f96a27108cb4c11144798353814dfc057d60389151e5c1b0aa51f46f260c087b4880e7fd29096e22d9580d7446149da57b4c15", "ScKit-eb2cc2eb0b4a0de3"),
                    StringDecoder.decode("ScKit-f43b93e50abc4a7131be38fd5b98129d", "ScKit-eb2cc2eb0b4a0de3"), 1)
            .add(StringDecoder.decode("ScKit-1536dd0da0b3c1feaa18760aa0f96a27108cb4c11144798353814dfc057d6038e89865f2a454de548fc2eeb0bf4b59bdb7e8ba088faa583d76f7e64135b05b28", "ScKit-eb2cc2eb0b4a0de3"),
                    StringDecoder.decode("ScKit-a43c04f418fb7cbcd02d517757c6542f", "ScKit-eb2cc2eb0b4a0de3"), 3)
            .add(StringDecoder.decode("ScKit-1536dd0da0b3c1feaa18760aa0f96a27108cb4c11144798353814dfc057d603879a3ad9990ce5a2ca6cb0a32073abb9554e71d4f88821ec8a344c9a34b5a97d3", "ScKit-eb2cc2eb0b4a0de3"),
                    StringDecoder.decode("ScKit-72c08d9067f7c616310945c83d6b90d0", "ScKit-eb2cc2eb0b4a0de3"), 3)
            .add(StringDecoder.decode("ScKit-1536dd0da0b3c1feaa18760aa0f96a27108cb4c11144798353814dfc057d603833c5eeb56a2b3d94b0478e6af9bf8adda244233ad645c74e4e1ade36c3d727f8", "ScKit-eb2cc2eb0b4a0de3"),
                    StringDecoder.decode("ScKit-c5c190f4474967b6e8dcce1306871d6c", "ScKit-eb2cc2eb0b4a0de3"), 5)
            .add(StringDecoder.decode("ScKit-1536dd0da0b3c1feaa18760aa0f96a27108cb4c11144798353814dfc057d603851e40a8fc44e9fb14e32169a22ee2920102e05e069749db168e4188017f087639bac514dd734c1b79d8104ce44195e0b", "ScKit-eb2cc2eb0b4a0de3"),
                    StringDecoder.decode("ScKit-10d17e558f118f98f929a5733db45fe82da977fbd9f0d9dcd42e0df5db80b45a", "ScKit-0447182d1424feb7"), 5)
            .add(StringDecoder.decode("ScKit-e91e2c1eee88221f0be0c80d598e1a1682cfd1d149e35784a555cc6fa0ddc7c163a806c4f58274710e48da6dc91f1b103fe08ae55472e53ba402a42a77099acd3701837b138829f14af4d173af8d28f0", "ScKit-0447182d1424feb7"),
                    StringDecoder.decode("ScKit-d1bc4f5ed8f99e8a913068b12130fee203878722e09bba3e169dfb22f25d826e", "ScKit-0447182d1424feb7"), 5)
            .add(StringDecoder.decode("ScKit-e91e2c1eee88221f0be0c80d598e1a1682cfd1d149e35784a555cc6fa0ddc7c163a806c4f58274710e48da6dc91f1b10e6d43803f5deea7136831b992e3dcd563d115d6a32c6c9d06d77aaf27390e029", "ScKit-0447182d1424feb7"),
                    StringDecoder.decode("ScKit-10d17e558f118f98f929a5733db45fe8e1c823f9452e8bd1d62f156086aadb9f", "ScKit-0447182d1424feb7"), 5)
            .add(StringDecoder.decode("ScKit-e91e2c1eee88221f0be0c80d598e1a1682cfd1d149e35784a555cc6fa0ddc7c1d9d3e46e6a792a8f8e4cb1493f6b8199e0a6934b366d7036892ace9bc3051328", "ScKit-0447182d1424feb7"),
                    StringDecoder.decode("ScKit-b2c04a94115ad5448b214cd21c084f89", "ScKit-0447182d1424feb7"), 2)
            .add(StringDecoder.decode("ScKit-e91e2c1eee88221f0be0c80d598e1a1682cfd1d149e35784a555cc6fa0ddc7c151447f338020bc5082f49a2d63592c76", "ScKit-0447182d1424feb7"),
                    StringDecoder.decode("ScKit-7592afc435f76a7c002c5e9aaa9576f1", "ScKit-0447182d1424feb7"), 1)
            .add(StringDecoder.decode("ScKit-e91e2c1eee88221f0be0c80d598e1a1682cfd1d149e35784a555cc6fa0ddc7c16e2b22c5d024449c683fbba4b910cc5d1d9129474e39254d796f33fda9650503", "ScKit-0447182d1424feb7"),
                    StringDecoder.decode("ScKit-49017a0437d8e084320918474ace175e", "ScKit-0447182d1424feb7"), 2)
            .add(StringDecoder.decode("ScKit-595ef343012688bc60dae23a5d53597aa59f6ba5550d213b34aa02e2230a831f20cee972586a1f6043c45fda6c13c642c8e7c057b4286165967a7ecd05bb5df0", "ScKit-1958261fe157a3b2"),
                    StringDecoder.decode("ScKit-f04804b326236912525f1f88063072cb", "ScKit-1958261fe157a3b2"), 1);
}
