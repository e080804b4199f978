/*
 * Holds one typed, titled group of MediaMetadata items with UriRange extras and a score, and
 * converts it to and from JSON and to a Parcel. parseJson resets every field through clear before
 * reading, so the Builder's mergeJson replaces fields rather than merging them, and build returns
 * a shallow copy that shares the same lists. toJson writes only the fields that are set, while
 * writeToParcel writes all five under fixed ids. parseJson only ever sets type to 0 or 1.
 */
package app.bundle;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.cast.MediaMetadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.auth.common.ObjectHelper;
import app.auth.common.parcel.AbstractParcelable;
import app.auth.common.parcel.ParcelWriter;
import app.uri.model.UriRange;
import app.remote.util.DateParser;

import app.strings.StringDecoder;

public class Category extends AbstractParcelable {

  /**
   * Android needs this static CREATOR to rebuild instances from a Parcel written by writeToParcel.
   */
  public static final Parcelable.Creator<Category> CREATOR = new MetaInfoCreator();

  /**
   * In toJson, 0 and 1 each pick a type string; any other value is written with no type entry.
   */
  public int type;
  public String title;
  public List<MediaMetadata> items;
  public List<UriRange> extras;
  public double score;

  /** Builder for {@link Category}. */
  public static class Builder {
    /**
     * build copies these fields by reference, so a built object shares this instance's list
     * objects.
     */
    public final Category target;

    public Builder() {
      target = new Category();
    }

    /**
     * parseJson clears target first, so each call replaces every field with what json holds
     * instead of adding to it.
     */
    public final Builder mergeJson(JSONObject json) {
      parseInto(target, json);
      return this;
    }

    public Category build() {
      return new Category(target);
    }
  }

  public Category() {
    clear();
  }

  public Category(int type, String title, List<MediaMetadata> items, List<UriRange> extras,
      double score) {
    this.type = type;
    this.title = title;
    this.items = items;
    this.extras = extras;
    this.score = score;
  }

  /**
   * Shallow copy: the items and extras lists are shared with that, not duplicated.
   */
  public Category(Category that) {
    this.type = that.type;
    this.title = that.title;
    this.items = that.items;
    this.extras = that.extras;
    this.score = that.score;
  }

  public static void parseInto(Category category, JSONObject json) {
    category.parseJson(json);
  }

  public int getType() {
    return type;
  }

  public List<MediaMetadata> getItems() {
    // Returns a read-only view over the live list, and keeps null as null so callers can tell an
    // absent list from an empty one.
    return items == null ? null : Collections.unmodifiableList(items);
  }

  public String getTitle() {
    return title;
  }

  /**
   * A JSONException, for example from a NaN or infinite score that JSONObject.put rejects, is
   * swallowed and the object built so far is returned.
   */
  public final JSONObject toJson() {
    JSONObject categoryJson = new JSONObject();
    try {
      switch (type) {
        case 0:
          categoryJson.put(StringDecoder.decode("ScKit-371003ed6730bb6d510907aaa440ddba",
                  "ScKit-02f2ad1bc471344f"),
              StringDecoder.decode("ScKit-9d47d69060f8090ad4628c7ddcc0f52e2085a176b39e6ec7ce524d6d057c4e57",
                  "ScKit-02f2ad1bc471344f"));
          break;
        case 1:
          categoryJson.put(StringDecoder.decode("ScKit-371003ed6730bb6d510907aaa440ddba",
                  "ScKit-02f2ad1bc471344f"),
              StringDecoder.decode("ScKit-1b6c452f9125673fb614c015923b9df0bd6aaa5f8f0d9d90334b903139205862",
                  "ScKit-02f2ad1bc471344f"));
          break;
        default:
          break;
      }

      // Null and empty titles are both omitted, so after a round trip through parseJson an empty
      // title comes back as null.
      if (!TextUtils.isEmpty(title)) {
        categoryJson.put(StringDecoder.decode("ScKit-b6fed40814ff3bf7576fb2747de46110",
            "ScKit-02f2ad1bc471344f"), title);
      }

      // An empty list is dropped just like null, so parsing the result leaves items null rather
      // than empty.
      if (items != null && !items.isEmpty()) {
        JSONArray array = new JSONArray();
        for (MediaMetadata bundle : items) {
          array.put(bundle.toJson());
        }
        categoryJson.put(StringDecoder.decode("ScKit-287ed9b29e7a244cc0eb2712800a15a0",
            "ScKit-02f2ad1bc471344f"), array);
      }

      if (extras != null && !extras.isEmpty()) {
        JSONArray jsonArray = DateParser.toJsonArray(extras);
        // When DateParser returns null, the extras key is left out.
        if (jsonArray != null) {
          categoryJson.put(StringDecoder.decode("ScKit-0f5d52da5c55cc5a4d7b7802e7598e3c",
              "ScKit-02f2ad1bc471344f"), jsonArray);
        }
      }

      // The score is always written, even when it is 0.0.
      categoryJson.put(StringDecoder.decode("ScKit-d6cd4056368d1087eeaef0df2236f3fe1f8fa0107a3f84d36b285f859fed97db",
          "ScKit-02f2ad1bc471344f"), score);
    } catch (JSONException e) {
      // Ignoring it.
    }
    return categoryJson;
  }

  /**
   * These defaults serve both the no-arg constructor and parseJson, and type 0 here is also what
   * an unknown type string ends up as.
   */
  public final void clear() {
    type = 0;
    title = null;
    items = null;
    extras = null;
    score = 0.0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Category)) {
      return false;
    }
    Category that = (Category) o;
    // Titles are compared with TextUtils.equals, so two null titles match; items and extras go
    // through ObjectHelper.equal.
    return this.type == that.type
        && TextUtils.equals(this.title, that.title)
        && ObjectHelper.equal(this.items, that.items)
        && ObjectHelper.equal(this.extras, that.extras)
        && this.score == that.score;
  }

  @Override
  public int hashCode() {
    return ObjectHelper.hashObjects(type, title, items, extras, score);
  }

  /**
   * Because the fields are reset first, absent keys leave defaults rather than earlier values, and
   * a null json leaves the object cleared.
   */
  public final void parseJson(JSONObject json) {
    clear();
    if (json == null) {
      return;
    }
    String typeName = json.optString(StringDecoder.decode("ScKit-7c305ca59471d0c438f07be9b50e405c",
        "ScKit-e23bbc369999a4ff"), "");
    // A missing or unmatched type string skips both branches and keeps type 0 from clear.
    if (typeName.equals(StringDecoder.decode("ScKit-60e3ff4e59e92a023b841c5e80c44030cd02c97eac5065812c3563cfea18bce9",
        "ScKit-e23bbc369999a4ff"))) {
      this.type = 0;
    } else if (typeName.equals(StringDecoder.decode("ScKit-be21b997d88c056e0118889097df402b86d00c84d9b5aec7109d7147a68cf20e",
        "ScKit-e23bbc369999a4ff"))) {
      this.type = 1;
    }
    this.title = json.optString(StringDecoder.decode("ScKit-1bf96cc5336ac7290b47157c013e64e8",
        "ScKit-e23bbc369999a4ff"), null);

    JSONArray array = json.optJSONArray(StringDecoder.decode("ScKit-9431de3b5e7fe6115493c5cfc15fa4ef",
        "ScKit-e23bbc369999a4ff"));
    if (array != null) {
      this.items = new ArrayList<>();
      for (int i = 0; i < array.length(); i++) {
        // Array entries that are not objects are skipped, so [{...}, 5] yields one item.
        JSONObject object = array.optJSONObject(i);
        if (object != null) {
          MediaMetadata bundle = new MediaMetadata();
          bundle.fromJson(object);
          this.items.add(bundle);
        }
      }
    }

    JSONArray jsonArray = json.optJSONArray(StringDecoder.decode("ScKit-27a19394a786354b7fbe3faced29e753",
        "ScKit-e23bbc369999a4ff"));
    if (jsonArray != null) {
      // A present but empty array gives an empty, non-null list, unlike toJson, which omits empty
      // lists.
      this.extras = new ArrayList<UriRange>();
      DateParser.fillEntries(this.extras, jsonArray);
    }

    // The fallback is this.score, which clear has just set to 0.0.
    this.score = json.optDouble(StringDecoder.decode("ScKit-090835fbdc93dfab045363b0d71857f11e4c7c9c0718e0fccca3bd842300241b",
        "ScKit-e23bbc369999a4ff"), this.score);
  }

  public double getScore() {
    return score;
  }

  public List<UriRange> getExtras() {
    return extras == null ? null : Collections.unmodifiableList(extras);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Fields go under ids 2 to 6 between the header calls, and the start position from
    // beginObjectHeader must be passed on to finishObjectHeader.
    int start = ParcelWriter.beginObjectHeader(dest);
    ParcelWriter.writeInt(dest, 2, getType());
    ParcelWriter.writeString(dest, 3, getTitle(), false);
    ParcelWriter.writeTypedList(dest, 4, getItems(), false);
    ParcelWriter.writeTypedList(dest, 5, getExtras(), false);
    ParcelWriter.writeDouble(dest, 6, getScore());
    ParcelWriter.finishObjectHeader(dest, start);
  }
}
