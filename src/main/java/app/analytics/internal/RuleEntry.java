/*
 * Immutable parcelable record of a named event with its parameters, origin and timestamp.
 * EntryCreator does both the writing and, as CREATOR, the reading, so it alone fixes the field
 * order in the parcel.
 */
package app.analytics.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.common.Preconditions;
import app.auth.common.parcel.AbstractParcelable;
import app.strings.StringDecoder;

/**
 * Parcelable entry holding a name, its parameters, an origin and a timestamp.
 */
public final class RuleEntry extends AbstractParcelable {
  public static final Parcelable.Creator<RuleEntry> CREATOR = new EntryCreator();

  public final String key;
  public final long timeMillis;
  public final ParcelableBundle value;
  public final String label;

  /**
   * Copies evt under a new time; the parameters object is shared by reference, not cloned.
   */
  public RuleEntry(RuleEntry evt, long timestamp) {
    Preconditions.checkNotNull(evt);
    key = evt.key;
    value = evt.value;
    label = evt.label;
    timeMillis = timestamp;
  }

  public RuleEntry(String name, ParcelableBundle params, String origin, long timestamp) {
    key = name;
    value = params;
    label = origin;
    timeMillis = timestamp;
  }

  @Override
  public final String toString() {
    String str = label;
    String str2 = key;
    String valueAsString = String.valueOf(value);
    // Initial capacity is the three part lengths plus 21; String.valueOf turns a null label or key
    // into "null", so the sizing never fails, and StringBuilder grows if the estimate is short.
    StringBuilder sb =
        new StringBuilder(
            String.valueOf(str).length() + 21 + String.valueOf(str2).length() + valueAsString.length());
    sb.append(StringDecoder.StringDecryptor("ScKit-9dca104c23860954006a693be9e1f44b", "ScKit-35a7c65547a8e36a"));
    sb.append(str);
    sb.append(StringDecoder.StringDecryptor("ScKit-50612cf6ac847163f8e13ab9075d43f6", "ScKit-35a7c65547a8e36a"));
    sb.append(str2);
    sb.append(StringDecoder.StringDecryptor("ScKit-2a54f763bd895de743475e6694d22441", "ScKit-35a7c65547a8e36a"));
    sb.append(valueAsString);
    return sb.toString();
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    EntryCreator.writeEntry(this, out, flags);
  }
}
