/*
 * Looks up string resources by name in the package that owns a known library string, returning
 * null when no such string exists.
 */
package app.auth.common;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.common.R;
import app.strings.StringDecoder;

public class ResourceStringLookup {
  public final Resources resources;
  public final String resourcePackageName;

  public ResourceStringLookup(Context context) {
    Preconditions.checkNotNull(context);
    Resources contextResources = context.getResources();
    this.resources = contextResources;
    // The package name comes from a known resource id, so lookups search the package holding that
    // resource.
    this.resourcePackageName = contextResources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
  }

  public String getStringResource(String name) {
    Resources resources = this.resources;
    String packageName = this.resourcePackageName;
    int identifier = resources.getIdentifier(name, StringDecoder.StringDecryptor("ScKit-43f40d80bb731aa2de210315eb7fbef8", "ScKit-cdc6245674790ded"), packageName);
    // getIdentifier returns 0 for an unknown name; returning null here avoids getString throwing
    // for that id.
    if (identifier == 0) {
      return null;
    }
    return this.resources.getString(identifier);
  }
}
