/*
 * Holds one feed entry's fields and moves them between this object, a JSONObject and a parcel.
 * parseJson first resets every field through clear and then fills only the ones it finds, turning
 * the type string into a kind from 1 to 9 and the category string into an int. toJson goes the
 * other way and leaves out empty or absent values. Builder parses into its own entry and hands out
 * copies, and those copies share the action and items references with their source.
 */
package app.bundle;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringDecoder;

import app.auth.common.ObjectHelper;
import app.auth.common.parcel.AbstractParcelable;
import app.auth.common.parcel.ParcelWriter;
import app.client.support.ClientUtils;
import app.remote.util.TypeCodes;

/**
 * Feed data that can be read from and written to JSON and parcels.
 */
public class FeedEntry extends AbstractParcelable {
  public String label;
  public String subtitle;
  /**
   * Zero means no recognised type. parseJson assigns 1 to 9 from the FeedType strings, and toJson
   * writes a type key only for those nine values.
   */
  public int kind;
  public String name;
  public Category action;
  public int category;
  public List<MediaLoadRequest> items;
  public int count;
  /**
   * A value of -1 means absent. toJson skips it, and parseJson changes it only when the timestamp
   * key is present.
   */
  public long timestamp;
  /**
   * The Parcelable machinery looks up this static field to recreate instances from a parcel.
   */
  public static final Parcelable.Creator<FeedEntry> CREATOR = new FeedEntryCreator();

  /**
   * Starts with every field at the absent value that clear defines.
   */
  public FeedEntry() {
    clear();
  }

  /**
   * The marker is ignored, and Builder passes null here.
   */
  public FeedEntry(Placeholder marker) {
    this();
  }

  /**
   * Keeps the caller's items list itself rather than a copy, so later changes to that list show
   * through this entry and through getItems.
   */
  public FeedEntry(String label, String subtitle, int kind, String name, Category action,
      int category, List<MediaLoadRequest> items, int count, long timestamp) {
    this.label = label;
    this.subtitle = subtitle;
    this.kind = kind;
    this.name = name;
    this.action = action;
    this.category = category;
    this.items = items;
    this.count = count;
    this.timestamp = timestamp;
  }

  /**
   * Shallow copy: action and items are the same objects as in source, so mutating source's list
   * changes this entry too.
   */
  public FeedEntry(FeedEntry source) {
    this.label = source.label;
    this.subtitle = source.subtitle;
    this.kind = source.kind;
    this.name = source.name;
    this.action = source.action;
    this.category = source.category;
    this.items = source.items;
    this.count = source.count;
    this.timestamp = source.timestamp;
  }

  public FeedEntry(FeedEntry source, Placeholder marker) {
    this(source);
  }

  /**
   * Delegates to parseJson, so object is cleared before it is refilled.
   */
  public static void parseInto(FeedEntry object, JSONObject jsonObject) {
    object.parseJson(jsonObject);
  }

  public String getLabel() {
    return label;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public int getKind() {
    return kind;
  }

  public String getName() {
    return name;
  }

  public Category getAction() {
    return action;
  }

  public int getCategory() {
    return category;
  }

  /**
   * Returns a read-only list of the items included in this feed, or {@code null} if there are none.
   */
  public List<MediaLoadRequest> getItems() {
    // The wrapper is a read-only view, not a snapshot, so changes made through the items field
    // still appear in it.
    return items == null ? null : Collections.unmodifiableList(items);
  }

  public int getCount() {
    return count;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public final JSONObject toJson() {
    JSONObject obj = new JSONObject();
    try {
      // TextUtils.isEmpty treats null and "" alike, so neither writes a label key.
      if (!TextUtils.isEmpty(label)) {
        obj.put(StringDecoder.StringDecryptor("ScKit-3c42ddb048b85d0254eb45500798130f", "ScKit-76f4a26ec3f7444c"), label);
      }
      if (!TextUtils.isEmpty(subtitle)) {
        obj.put(StringDecoder.StringDecryptor("ScKit-ccd06fd1a8f8e525e4ba3ea1fe59b04e", "ScKit-76f4a26ec3f7444c"), subtitle);
      }
      // A kind outside 1 to 9, including the 0 that clear sets, writes no type key at all. For
      // example, kind 2 writes the second type string.
      String typeKey = StringDecoder.StringDecryptor("ScKit-2a0be8bd576a7c260bcc6468e51934f5", "ScKit-76f4a26ec3f7444c");
      String typeStr;
      switch(kind) {
        case 1:
          typeStr = StringDecoder.StringDecryptor("ScKit-41a9f19a003b5117b1ca32c2a816449b", "ScKit-76f4a26ec3f7444c");
          obj.put(typeKey, typeStr);
          break;
        case 2:
          typeStr = StringDecoder.StringDecryptor("ScKit-145802b049267739d8d30ab01afec30e", "ScKit-76f4a26ec3f7444c");
          obj.put(typeKey, typeStr);
          break;
        case 3:
          typeStr = StringDecoder.StringDecryptor("ScKit-848a54beff3a14443bb2c657d504152b", "ScKit-76f4a26ec3f7444c");
          obj.put(typeKey, typeStr);
          break;
        case 4:
          typeStr = StringDecoder.StringDecryptor("ScKit-d03edb55fe2d0076fa8df549c7175ee4", "ScKit-76f4a26ec3f7444c");
          obj.put(typeKey, typeStr);
          break;
        case 5:
          typeStr = StringDecoder.StringDecryptor("ScKit-cc06616b39550315f191e9d1759f877a", "ScKit-76f4a26ec3f7444c");
          obj.put(typeKey, typeStr);
          break;
        case 6:
          typeStr = StringDecoder.StringDecryptor("ScKit-64d06f23214fdc5e61c12a7ba29df654", "ScKit-76f4a26ec3f7444c");
          obj.put(typeKey, typeStr);
          break;
        case 7:
          typeStr = StringDecoder.StringDecryptor("ScKit-41578a3327f09f6854fed6496460eca2", "ScKit-76f4a26ec3f7444c");
          obj.put(typeKey, typeStr);
          break;
        case 8:
          typeStr = StringDecoder.StringDecryptor("ScKit-1cfab10707fff726db84455b01f391d7", "ScKit-76f4a26ec3f7444c");
          obj.put(typeKey, typeStr);
          break;
        case 9:
          typeStr = StringDecoder.StringDecryptor("ScKit-e7bf351e13e0b568a7843746881c8314", "ScKit-76f4a26ec3f7444c");
          obj.put(typeKey, typeStr);
          break;
        default:
          break;
      }
      if (!TextUtils.isEmpty(name)) {
        obj.put(StringDecoder.StringDecryptor("ScKit-cfec093ca45b7ea93e263985855a4522", "ScKit-76f4a26ec3f7444c"), name);
      }
      if (action != null) {
        obj.put(StringDecoder.StringDecryptor("ScKit-101433e70fcb6dd979fed1f475345fb1b18d0a5f3bd02383176f41a76c72fdac", "ScKit-76f4a26ec3f7444c"), action.toJson());
      }
      // When formatCode returns null for this category, the key is left out.
      String categoryStr = TypeCodes.formatCode(category);
      if (categoryStr != null) {
        obj.put(StringDecoder.StringDecryptor("ScKit-44f8465d037c6bf7186de47cfe42e085", "ScKit-76f4a26ec3f7444c"), categoryStr);
      }
      // An empty list is left out just like null, so the JSON cannot tell the two apart.
      if (items != null && !items.isEmpty()) {
        JSONArray array = new JSONArray();
        for (MediaLoadRequest item : items) {
          array.put(item.toJson());
        }
        obj.put(StringDecoder.StringDecryptor("ScKit-6375d94106ee65a953f512ee335ab603", "ScKit-76f4a26ec3f7444c"), array);
      }
      // Count is written unconditionally, even when it is 0.
      obj.put(StringDecoder.StringDecryptor("ScKit-24647fe37ac6dbbee047153aad332933", "ScKit-53ab408921bc108d"), count);
      // Converts from milliseconds to seconds only when a real time is set.
      if (timestamp != -1) {
        obj.put(StringDecoder.StringDecryptor("ScKit-a3d2b97a3a7446aff6682bfa9a5688e2", "ScKit-53ab408921bc108d"), ClientUtils.millisToSeconds(timestamp));
      }
    } catch (JSONException e) {
      // Intentionally blank - return obj even if there was an exception
    }
    // A JSONException from put stops the filling at that key, so obj then holds only the keys
    // written before it.
    return obj;
  }

  /**
   * Gives each field its "absent" value: null, 0 for the int fields, and -1 for timestamp.
   */
  public final void clear() {
    label = null;
    subtitle = null;
    kind = 0;
    name = null;
    action = null;
    category = 0;
    items = null;
    count = 0;
    timestamp = -1;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FeedEntry)) {
      return false;
    }
    FeedEntry other = (FeedEntry) obj;
    return TextUtils.equals(label, other.label) &&
        TextUtils.equals(subtitle, other.subtitle) &&
        kind == other.kind &&
        TextUtils.equals(name, other.name) &&
        ObjectHelper.equal(action, other.action) &&
        category == other.category &&
        ObjectHelper.equal(items, other.items) &&
        count == other.count &&
        timestamp == other.timestamp;
  }

  @Override
  public int hashCode() {
    return ObjectHelper.hashObjects(
        label, subtitle, kind, name, action, category, items, count, timestamp);
  }

  public final void parseJson(JSONObject jsonObject) {
    // Clearing first means keys missing from jsonObject leave their fields at the absent values
    // instead of keeping earlier data.
    clear();
    if (jsonObject == null) {
      return;
    }
    label = jsonObject.optString(FeedEntry.Fields.LABEL, null);
    subtitle = jsonObject.optString(FeedEntry.Fields.SUBTITLE, null);
    // Without a default, optString returns "" for a missing key, so no branch below matches and
    // kind stays 0.
    String type = jsonObject.optString(FeedEntry.Fields.TYPE);
    if (type.equals(FeedType.CAROUSEL)) {
      kind = 1;
    } else if (type.equals(FeedType.LIVETV)) {
      kind = 2;
    } else if (type.equals(FeedType.RECOMMEND)) {
      kind = 3;
    } else if (type.equals(FeedType.SHORTFORM)) {
      kind = 4;
    } else if (type.equals(FeedType.POSTER)) {
      kind = 5;
    } else if (type.equals(FeedType.DOCUMENT)) {
      kind = 6;
    } else if (type.equals(FeedType.LANDSCAPE)) {
      kind = 7;
    } else if (type.equals(FeedType.LIGHTSOURCE)) {
      kind = 8;
    } else if (type.equals(FeedType.FANART)) {
      kind = 9;
    }
    name = jsonObject.optString(FeedEntry.Fields.NAME, null);
    // The action is built only when the key is present. A present key whose value is not an object
    // still produces a Category, built from a null merge.
    if (jsonObject.has(FeedEntry.Fields.ACTION)) {
      Category.Builder info = new Category.Builder();
      info.mergeJson(jsonObject.optJSONObject(FeedEntry.Fields.ACTION));
      action = info.build();
    }
    // When parseCode returns null, category stays at the 0 set by clear.
    Integer categoryInt =
        TypeCodes.parseCode(jsonObject.optString(FeedEntry.Fields.CATEGORY));
    if (categoryInt != null) {
      category = categoryInt;
    }
    // A present array, even an empty one, gives a non-null list. Elements that are not objects, or
    // whose MediaLoadRequest constructor throws, are dropped, so an array of an object, a number
    // and an object yields at most two items.
    JSONArray items = jsonObject.optJSONArray(FeedEntry.Fields.ITEMS);
    if (items != null) {
      this.items = new ArrayList<>();
      for (int i = 0; i < items.length(); i++) {
        JSONObject obj = items.optJSONObject(i);
        if (obj != null) {
          try {
            MediaLoadRequest media = new MediaLoadRequest(obj);
            this.items.add(media);
          } catch (JSONException e) {
            // Intentionally blank
          }
        }
      }
    }
    // The fallback is the 0 that clear just set, and a missing key keeps that value.
    count = jsonObject.optInt(FeedEntry.Fields.COUNT, count);
    // The key check keeps timestamp at -1 when it is absent. When present, the value is read in
    // seconds and converted to milliseconds.
    if (jsonObject.has(FeedEntry.Fields.TIMESTAMP)) {
      timestamp = ClientUtils.secondsToMillis(
          jsonObject.optDouble(FeedEntry.Fields.TIMESTAMP, timestamp));
    }
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The returned header position must be passed to finishObjectHeader after the fields are
    // written. Each field carries its own id, 2 through 10.
    int header = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeString(parcel, 2, getLabel(), false);
    ParcelWriter.writeString(parcel, 3, getSubtitle(), false);
    ParcelWriter.writeInt(parcel, 4, getKind());
    ParcelWriter.writeString(parcel, 5, getName(), false);
    ParcelWriter.writeParcelable(parcel, 6, getAction(), flags, false);
    ParcelWriter.writeInt(parcel, 7, getCategory());
    ParcelWriter.writeTypedList(parcel, 8, getItems(), false);
    ParcelWriter.writeInt(parcel, 9, getCount());
    ParcelWriter.writeLong(parcel, 10, getTimestamp());
    ParcelWriter.finishObjectHeader(parcel, header);
  }

  /**
   * JSON keys that parseJson reads.
   */
  private static class Fields {
    static final String LABEL = StringDecoder.StringDecryptor("ScKit-60aca8f0bc856859891ae1de0f936c8c", "ScKit-53ab408921bc108d");
    static final String SUBTITLE = StringDecoder.StringDecryptor("ScKit-cda2ff1b22148a4407d55516f8c69745", "ScKit-53ab408921bc108d");
    static final String TYPE = StringDecoder.StringDecryptor("ScKit-c4314eabcb60aa250935ed84682b9501", "ScKit-53ab408921bc108d");
    static final String NAME = StringDecoder.StringDecryptor("ScKit-daac25505e434e794999a27a748abaed", "ScKit-b528c4975f56197a");
    static final String ACTION = StringDecoder.StringDecryptor("ScKit-16682edbecef72d8d89a66b61287bcdfe1c3fadbe8596a154d1b1969f2238e4a", "ScKit-b528c4975f56197a");
    static final String CATEGORY = StringDecoder.StringDecryptor("ScKit-d07bc65eebf12e5200da92a1efc69560", "ScKit-b528c4975f56197a");
    static final String ITEMS = StringDecoder.StringDecryptor("ScKit-50e94684697265851d3c36ce405a045c", "ScKit-b528c4975f56197a");
    static final String COUNT = StringDecoder.StringDecryptor("ScKit-619623853bfe04b29863ff5bf327518d", "ScKit-b528c4975f56197a");
    static final String TIMESTAMP = StringDecoder.StringDecryptor("ScKit-4d28a604d2b75eaf8a38a9b1870e174c", "ScKit-b528c4975f56197a");
  }

  /**
   * Type strings that parseJson maps to kinds 1 through 9.
   */
  private static class FeedType {
    static final String CAROUSEL = StringDecoder.StringDecryptor("ScKit-b974a3cdcc1226a2d77396ab0a323cf9", "ScKit-53ab408921bc108d");
    static final String DOCUMENT = StringDecoder.StringDecryptor("ScKit-5be5e4c12cdaa3510082be76cdc473bd", "ScKit-53ab408921bc108d");
    static final String FANART = StringDecoder.StringDecryptor("ScKit-7c4496c57772c63a01894e4a873d3964", "ScKit-53ab408921bc108d");
    static final String LANDSCAPE = StringDecoder.StringDecryptor("ScKit-5d585a239968c25c67318940b33c07e5", "ScKit-53ab408921bc108d");
    static final String LIGHTSOURCE = StringDecoder.StringDecryptor("ScKit-72e9257ca496630f1347e5784ab5b4e2", "ScKit-53ab408921bc108d");
    static final String LIVETV = StringDecoder.StringDecryptor("ScKit-3574dd61f18d7463baebb8bf0af5dd2f", "ScKit-b528c4975f56197a");
    static final String POSTER = StringDecoder.StringDecryptor("ScKit-245d3a01349c185e50af57cb1f89513a", "ScKit-b528c4975f56197a");
    static final String RECOMMEND = StringDecoder.StringDecryptor("ScKit-d040a547617debe977947dddce0a1970", "ScKit-53ab408921bc108d");
    static final String SHORTFORM = StringDecoder.StringDecryptor("ScKit-5da1ae68bc9705520b98efa4ceb738ed", "ScKit-b528c4975f56197a");
  }

  /**
   * Accumulates state in a single entry and returns independent copies of its fields from build.
   */
  public static class Builder {
    public final FeedEntry entry;

    public Builder() {
      // The cast picks the Placeholder constructor, since a bare null would match both it and the
      // copy constructor.
      entry = new FeedEntry((Placeholder) null);
    }

    public FeedEntry build() {
      // Returns a copy, so later fromJson calls do not change its scalar fields. Its items list is
      // shared, but parseJson replaces the list rather than mutating it.
      return new FeedEntry(entry, null);
    }

    public final Builder fromJson(JSONObject obj) {
      // Clears entry before parsing, so each call replaces rather than merges earlier data.
      FeedEntry.parseInto(entry, obj);
      return this;
    }
  }

}
