package app.availability;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.R;
import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.UserManager;
import android.util.Log;

import app.auth.common.MetaDataLoader;
import app.auth.common.Preconditions;
import app.device.checks.FeatureChecks;
import app.device.checks.PackageUtils;
import app.device.checks.PlatformCheck;
import app.device.checks.VersionUtils;
import app.permissions.PackageHelperProvider;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.strings.StringDecoder;

/**
 * Checks that the services package used by this client is installed, enabled, correctly signed
 * and recent enough.
 */
public class ServiceAvailability {

  /** Version code this client was built against. */
  @Deprecated
  public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;

  /** ID of the notification removed by {@link #cancelNotification(Context)}. */
  private static final int CANCELED = 10436;

  /** Set once the notification has been cancelled, so it is only cancelled once. */
  public static final AtomicBoolean notificationCancelled = new AtomicBoolean();

  /** When set, the version check against the manifest metadata is skipped. */
  public static final AtomicBoolean sessionCheckDisabled = new AtomicBoolean();

  // Cache the result of the signature check so the package manager is only queried once.
  public static boolean signatureChecked = false;
  public static boolean googleSignatureInvalid = false;

  /**
   * Cancels the availability notification, at most once per process.
   */
  @Deprecated
  public static void cancelNotification(Context context) {
    // getAndSet makes the first caller win even across threads; later calls return without
    // touching the notification manager.
    if (notificationCancelled.getAndSet(true)) {
      return;
    }
    try {
      NotificationManager notificationManager = (NotificationManager) context
          .getSystemService(StringDecoder.StringDecryptor("ScKit-09e995f5e7837f3a9cab173661cba5ef", "ScKit-39a2e9eb1aa2afa1"));
      if (notificationManager != null) {
        notificationManager.cancel(CANCELED);
      }
    } catch (SecurityException e) {
      // Ignored: the notification may not be cancellable by this app.
    }
  }

  /**
   * Returns the version code of the services package, or 0 if it is not installed.
   */
  @Deprecated
  public static int getVersionCode(Context context) {
    PackageInfo info;
    try {
      info = context.getPackageManager().getPackageInfo(StringDecoder.StringDecryptor("ScKit-e865634fcbabe2b4ee2b4c189ec7ae3ddd15783bb183e6381fb752ea2db21f0c", "ScKit-39a2e9eb1aa2afa1"), 0);
    } catch (PackageManager.NameNotFoundException e) {
      // The package is missing.
      Log.w(StringDecoder.StringDecryptor("ScKit-3e59c2b794d0a56aebcf228d3b22e800820c4969c7ddb2089203fff25494ef67", "ScKit-39a2e9eb1aa2afa1"), StringDecoder.StringDecryptor("ScKit-0a716954a2a6ff880e81c40de2ba84f8cdf73bbff1b1f3d1b492fde4c7d165f06cc7969fcc0a04f62a7c21634d823403", "ScKit-39a2e9eb1aa2afa1"));
      // A missing package is reported as version 0, so callers cannot tell it apart from a real
      // version 0.
      return 0;
    }
    return info.versionCode;
  }

  /**
   * Returns an error string given the error code.
   */
  @Deprecated
  public static String getErrorString(int errorCode) {
    return GoogleApiAvailabilityLight.getInstance().getErrorString(errorCode);
  }

  /**
   * Returns a context of the services package for loading its code, or null if it is missing.
   */
  public static Context getRemoteContext(Context context) {
    try {
      // Code is included and security checks are ignored so classes of the services package can be
      // loaded through this context.
      return context.createPackageContext(StringDecoder.StringDecryptor("ScKit-e865634fcbabe2b4ee2b4c189ec7ae3ddd15783bb183e6381fb752ea2db21f0c", "ScKit-39a2e9eb1aa2afa1"),
          Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }

  /**
   * Returns the resources of the services package, or null if it is missing.
   */
  public static Resources getRemoteResources(Context context) {
    try {
      return context.getPackageManager().getResourcesForApplication(StringDecoder.StringDecryptor("ScKit-e865634fcbabe2b4ee2b4c189ec7ae3ddd15783bb183e6381fb752ea2db21f0c", "ScKit-39a2e9eb1aa2afa1"));
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }

  /**
   * Checks the signature of the services package once and caches the result.
   *
   * <p>The cached flag is set when the package is only trusted by the second, lineage-aware
   * check. The result is also true when the build type check fails.
   */
  public static boolean isPlayServicesSigned(Context context) {
    // The check runs at most once; signatureChecked is set in finally, so even a lookup failure is
    // cached and never retried.
    if (!signatureChecked) {
      try {
        PackageInfo pkgInfo =
            PackageHelperProvider.getHelper(context).getPackageInfo(StringDecoder.StringDecryptor("ScKit-e865634fcbabe2b4ee2b4c189ec7ae3ddd15783bb183e6381fb752ea2db21f0c", "ScKit-39a2e9eb1aa2afa1"),
                64);
        PackageVerifier.getInstance(context);
        // The flag is set only when the package fails the plain check but passes the lineage-aware
        // one; a null result or a plain pass leaves it false.
        if (pkgInfo == null
            || PackageVerifier.hasTrustedSignature(pkgInfo, false)
            || !PackageVerifier.hasTrustedSignature(pkgInfo, true)) {
          googleSignatureInvalid = false;
        } else {
          googleSignatureInvalid = true;
        }
      } catch (PackageManager.NameNotFoundException e) {
        Log.w(StringDecoder.StringDecryptor("ScKit-3e59c2b794d0a56aebcf228d3b22e800820c4969c7ddb2089203fff25494ef67", "ScKit-39a2e9eb1aa2afa1"), StringDecoder.StringDecryptor("ScKit-6d7bf65b4e44c6fc417af8c028462c3838a97e49f73e28f939c7fd3b7952e267caeee731060d7c724401b996cf125551", "ScKit-39a2e9eb1aa2afa1"), e);
      } finally {
        signatureChecked = true;
      }
    }
    // The build type check is not cached and is evaluated on every call.
    return googleSignatureInvalid || !FeatureChecks.isBuildTypeMatch();
  }

  /**
   * Checks that the services package is available in at least the given version.
   *
   * <p>Unless the calling app is the services package itself, the version declared in the
   * manifest metadata must be present and equal {@link #GOOGLE_PLAY_SERVICES_VERSION_CODE};
   * otherwise an {@link IllegalStateException} is thrown.
   *
   * @param context The current context.
   * @return The status code returned by {@link #checkPlayServices(Context, boolean, int)}.
   */
  @Deprecated
  public static int checkAvailability(Context context, int minVersion) {
    // Check that the library's resources are available.
    try {
      // The lookup only probes whether the library's resources are present; a failure is logged
      // and the check continues.
      String unused = context.getResources().getString(R.string.common_google_play_services_unknown_issue);
    } catch (Throwable t) {
      Log.e(
          StringDecoder.StringDecryptor("ScKit-3e59c2b794d0a56aebcf228d3b22e800820c4969c7ddb2089203fff25494ef67", "ScKit-39a2e9eb1aa2afa1"),
          StringDecoder.StringDecryptor("ScKit-d68f8d426a8933ee67318b028111df09e59baf46b0d82a1635b08b47fd60f61ec5f5eb55c85434a3d9a887752126f9ba15c51081baac6b1364531e148a2216ef3ce689b64a34d2d3d95e6cc8da0af5a63bc0786bebfe537c1792e305af7014bde05a657ea121d2afa052860f6b3f26cd6ce7e8d0a429d3194647c2e7af434a2a", "ScKit-39a2e9eb1aa2afa1"));
    }

    String packageName = context.getPackageName();
    // The services package itself and a disabled session check both skip the metadata version
    // check entirely.
    if (!StringDecoder.StringDecryptor("ScKit-e865634fcbabe2b4ee2b4c189ec7ae3ddd15783bb183e6381fb752ea2db21f0c", "ScKit-39a2e9eb1aa2afa1").equals(packageName) && !sessionCheckDisabled.get()) {
      int actualVersion = MetaDataLoader.getVersion(context);
      // A version of 0 means the metadata is absent, which gets its own message instead of the
      // mismatch message.
      if (actualVersion == 0) {
        String errorMessage = StringDecoder.StringDecryptor("ScKit-e3ac63c894921148342dd5c845630704dd12757d369de274a0ee3074a47bdb7c97c0e677b0cdcc6165cbcb8af4a34f2a84813aa0cabaed83784015e9b83ee57b6c50d22e8ed8340c41621e747872b1fdfd14625d051c6238b71b395e036165b46ef3f5e7bd8e3c51f6c23df1e6862b61422e7e1f96ac5d647491a25e4b1bc6697c4bb664d2096c49bc617a9ba6edb25c4393f7b3a3dcd54f4c670d04f7b3a356989e21e1144052e451c173bce69f1a57b8f908984ce1135df41b756b92226f865462f7bf454c35fd2b996dfb3c9972255ececc785304c1b1b0ededc602b8ffb5be7bb5a95c58981799fadbdef9ba7e45f7cd6703afe4a6cf3887db518556f2b6ef83ce563f096d4e3d1049035d0cebbb", "ScKit-396682c78a5fe5ac");
        throw new IllegalStateException(errorMessage);
      }
      // The metadata version must match exactly; a newer version also throws.
      if (actualVersion != GOOGLE_PLAY_SERVICES_VERSION_CODE) {
        int expectedVersion = GOOGLE_PLAY_SERVICES_VERSION_CODE;
        String errorMessage = new StringBuilder(320)
            .append(StringDecoder.StringDecryptor("ScKit-0a676c95870020563836c85cb221797b6e8623fe8ccd2ab9671fff1b83019ef80670dc9508b27272ca8db1fbc4b2419283d4d339ff4d83902185d3655f81beaaa51bbc59eb224dab960889767c80ecd2ed55b796605b40d61c84d0a8eb1423d4", "ScKit-4db94ffef5a056da")).append(expectedVersion)
            .append(StringDecoder.StringDecryptor("ScKit-aa97df2dd3093430bb1d0417ab4bde27", "ScKit-396682c78a5fe5ac")).append(actualVersion)
            .append(StringDecoder.StringDecryptor("ScKit-689176ba2558e85373c9da55760912f65e2b2225a284db98778b85084b598ed0fa22ea89c8922b65535fe5925195b7a281bc6999ba76fa381b9ec2e62c00cb0914c78603b2949e78c985694fad8b00db946630457203a5d0e2aa3f2f640c77e11ce0ab6397515d2ffbb635e752080129fe3e44d2bcf71a21ae9a4dea41ba5e0cbddff07d8d60f0be4617186da4a6a540f75a4f9edf144f7e87d3258793d2db7cde18156b8cd561433b99d3d2eb78a2d3811af44a718c8c4e4182f85bc8f6e26ee422fed2fee41f94435b2b456a0ec8ae", "ScKit-396682c78a5fe5ac"))
            .toString();
        throw new IllegalStateException(errorMessage);
      }
    }

    // When either feature check passes, the second, reference signature check is skipped.
    boolean isInstantApp = FeatureChecks.isFeatureSupported(context)
        || FeatureChecks.hasAnyFeature(context);
    return checkPlayServices(context, /* checkSignature= */ !isInstantApp, minVersion);
  }

  @Deprecated
  public static boolean isServiceEnabled(Context client, int apkVersion) {
    return PackageUtils.isPackageVerified(client, apkVersion);
  }

  /**
   * Returns true for error code 18, and for error code 1 when the services package is enabled
   * or being installed.
   */
  @Deprecated
  public static boolean isUserRecoverableError(Context context, int errorCode) {
    // 18 is recoverable unconditionally, with no package lookup.
    if (errorCode == 18) {
      return true;
    }
    // For 1, recoverability depends on the package being enabled or having a pending install
    // session.
    if (errorCode == 1) {
      return isInstalledPackageEnabled(context,
          StringDecoder.StringDecryptor("ScKit-f44d9368cc39f3e146f3f0b14bf59809960eff74c37c8d789d31f550e9082485", "ScKit-396682c78a5fe5ac"));
    }
    return false;
  }

  /**
   * Returns true if the application restrictions of this app hold the restricting value.
   */
  @TargetApi(18)
  public static boolean isPackageRestricted(Context context) {
    // Application restrictions are only read on API 18 and later; older platforms are never
    // restricted.
    if (PlatformCheck.isAtLeastApi18()) {
      Bundle restrictions = ((UserManager) context.getSystemService(StringDecoder.StringDecryptor("ScKit-fe61b54f89b0ecec72b975197bb56d4f", "ScKit-396682c78a5fe5ac"))).getApplicationRestrictions(context.getPackageName());
      // Missing restrictions or a different value both mean not restricted.
      if (restrictions != null) {
        String accountType = restrictions.getString(StringDecoder.StringDecryptor("ScKit-3d84ec89435cb98aac9d1b64ea0226dfcfcbf05a4ac79d51221408fbf6b9b31f", "ScKit-396682c78a5fe5ac"));
        if (StringDecoder.StringDecryptor("ScKit-f98704feb3d58d39d9e41668c671ffec", "ScKit-396682c78a5fe5ac").equals(accountType)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Checks if the specified package is being installed or is enabled. Packages other than the
   * services package also count as disabled while this app is restricted.
   *
   * @return true if package is available, returns false otherwise.
   */
  @TargetApi(21)
  public static boolean isInstalledPackageEnabled(Context context, String packageName) {
    boolean isPlayServices =
            packageName.equals(StringDecoder.StringDecryptor("ScKit-f44d9368cc39f3e146f3f0b14bf59809960eff74c37c8d789d31f550e9082485", "ScKit-396682c78a5fe5ac"));

    // A pending install session for the package counts as available.
    if (PlatformCheck.isAtLeastApi21()) {
      List<PackageInstaller.SessionInfo> infoList;
      try {
        // Any failure listing install sessions makes the package count as unavailable, without the
        // enabled check below.
        infoList = context.getPackageManager().getPackageInstaller().getAllSessions();
      } catch (Exception e) {
        return false;
      }
      // A matching install session counts as available even if the package is not installed yet.
      for (PackageInstaller.SessionInfo info : infoList) {
        if (packageName.equals(info.getAppPackageName())) {
          return true;
        }
      }
    }

    PackageManager packageManager = context.getPackageManager();
    try {
      // Flag 8192 is passed so the lookup can find the package even when it is not fully installed
      // for the user.
      ApplicationInfo packageInfo = packageManager.getApplicationInfo(packageName, 8192);
      // The services package ignores the restriction setting; only its enabled flag counts.
      if (isPlayServices) {
        return packageInfo.enabled;
      }
      if (packageInfo.enabled && !isPackageRestricted(context)) {
        return true;
      }
    } catch (PackageManager.NameNotFoundException e) {
    }
    // Reached when the package is missing, disabled, or this app is restricted.
    return false;
  }

  /**
   * Returns whether the given error code is a user resolvable error (1, 2, 3 or 9).
   */
  @Deprecated
  public static boolean isUserResolvable(int errorCode) {

    return errorCode == 1
        || errorCode == 2
        || errorCode == 3
        || errorCode == 9;
  }


  @Deprecated
  @TargetApi(19)
  public static boolean isPackageOpAllowed(Context context, int uid, String packageName) {
    return PackageUtils.checkPackage(context, uid, packageName);
  }

  /**
   * Checks that the services package is installed, trusted, recent enough and enabled.
   *
   * @param context The application context
   * @param checkSignature When {@code true}, the signature of the services package must also match
   * the signature of a second, trusted reference package.
   * @param minApkVersion The minimum version of the services package; must not be negative.
   * @return 0 if available, 1 if missing, 2 if too old, 3 if disabled, 9 if a signature check
   * fails.
   */
  public static int checkPlayServices(Context context, boolean checkSignature, int minApkVersion) {
    // This package name is checked under its own decoding key, separate from the one used by the
    // other methods of this class.
    final String packageName = StringDecoder.StringDecryptor("ScKit-691dcfa72d184a13316b5471e9552c55ecf5481e62661cc7661925ac85d8f28a", "ScKit-2f413559aa619184");

    // A negative minimum is rejected before any package lookup, so an invalid argument fails fast
    // instead of being reported as a status code.
    Preconditions.checkArgument(minApkVersion >= 0);

    PackageManager pm = context.getPackageManager();

    PackageInfo referenceInfo = null;
    final String TAG = StringDecoder.StringDecryptor("ScKit-75665003abe3c1c10e9ea4047b2d4a3769730a2131f3fa527d3167d34e3bd7d2", "ScKit-2f413559aa619184");
    // The reference package is looked up first, so a missing reference yields 9 before the
    // services package is even queried.
    if (checkSignature) {
        try {
            referenceInfo =
                    pm.getPackageInfo(
                            StringDecoder.StringDecryptor("ScKit-2b41f2179c5e3aa28933e82dc655a94924008e754e3b2c4fcea357be58e22936", "ScKit-2f413559aa619184"),
                            8256);
        } catch (PackageManager.NameNotFoundException pnfe) {
            Log.w(TAG, StringDecoder.StringDecryptor("ScKit-064373b21c28e6af4b2b01bfe26ede41545dc5aec956e3c79a1c1546b43bda64", "ScKit-2f413559aa619184"));
            return 9;
        }
    }
    PackageInfo packageInfo;
    try {
      packageInfo = pm.getPackageInfo(packageName, 64);
    } catch (PackageManager.NameNotFoundException e) {
      Log.w(TAG, StringDecoder.StringDecryptor("ScKit-9eee8b444375b04a0c6f84daf6a4ca358cfeb6a3827572bc609c95b33aef5d7cd1bbe9acc3e0ca250f3a5c572a01d4a9", "ScKit-2f413559aa619184"));
      return 1;
    }
    // The verifier instance is created before its static checks run; keep this call ahead of
    // hasTrustedSignature.
    PackageVerifier.getInstance(context);
    // Only the lineage-aware check is applied here; a package that fails it returns 9 whether or
    // not checkSignature is set.
    if (!PackageVerifier.hasTrustedSignature(packageInfo, true)) {
      Log.w(TAG, StringDecoder.StringDecryptor("ScKit-9eee8b444375b04a0c6f84daf6a4ca3550825db0960e185665b3b97d2e9750eaacd511b7b99d77a870e10c46078e2dc1", "ScKit-2f413559aa619184"));
      return 9;
    } else if (checkSignature) {
        // The reference package must be trusted and signed with the same first signature.
        if (!PackageVerifier.hasTrustedSignature(referenceInfo, true)
                || !referenceInfo.signatures[0].equals(packageInfo.signatures[0])) {
            Log.w(TAG, StringDecoder.StringDecryptor("ScKit-064373b21c28e6af4b2b01bfe26ede4112bb61a5999c77dca53ea365e28640feae2a2fc90c6507101b51a77862051287", "ScKit-2f413559aa619184"));
            return 9;
        }
    }

    // Both sides go through getVersionNumber, so the comparison uses the derived numbers rather
    // than the raw version codes.
    if (VersionUtils.getVersionNumber(packageInfo.versionCode)
        < VersionUtils.getVersionNumber(minApkVersion)) {
      int version = packageInfo.versionCode;
      Log.w(
          TAG,
          new StringBuilder(77)
            .append(StringDecoder.StringDecryptor("ScKit-9eee8b444375b04a0c6f84daf6a4ca35198b45b8747def064aea73aa041b1d0f57bd288cd5c75cf5a8c64e869abf9a9b", "ScKit-2f413559aa619184")).append(minApkVersion)
            .append(StringDecoder.StringDecryptor("ScKit-d4341d766830adc991e1463395f82674", "ScKit-2f413559aa619184")).append(version)
            .toString());
      return 2;
    }

    // The application info can be absent from the package info, so it is fetched again with no
    // flags before the enabled check.
    ApplicationInfo applicationInfo = packageInfo.applicationInfo;
    if (applicationInfo == null) {
      try {
        applicationInfo = pm.getApplicationInfo(packageName, 0);
      } catch (PackageManager.NameNotFoundException e) {
        Log.wtf(TAG, StringDecoder.StringDecryptor("ScKit-9eee8b444375b04a0c6f84daf6a4ca351868b2117892769803fa3748ee162dbaf1536ae260a63742ad9b0e325cdea242516f592c331b78d8de97aed3b4f925cb", "ScKit-2f413559aa619184"), e);
        // The package vanished between the two lookups; it is reported as missing, like the first
        // lookup failure.
        return 1;
      }
    }
    // The enabled check runs last, so a disabled package that is also too old or badly signed
    // reports 2 or 9, not 3.
    if (!applicationInfo.enabled) {
      return 3;
    }

    return 0;
  }
}
