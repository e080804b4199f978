/*
 * Finds how a fixed package can be reached and caches the answer: through a service (1) or a
 * broadcast receiver (2). resolveType first checks a package permission through
 * PackageHelperProvider, and when the result is -1 it returns 0 without caching, so a later call
 * checks again. On older platforms it queries for a matching service first; on new ones, or when
 * no service matches, it queries for a receiver. If neither query matches, it still caches a
 * default chosen by platform version. getVersionCode separately caches the package's versionCode,
 * with 0 meaning not yet read.
 */
package app.ipc;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.List;

import app.device.checks.PlatformCheck;
import app.permissions.PackageHelperProvider;

import static app.strings.StringDecoder.decode;

public final class ServiceDetector {
  public final Context context;
  /**
   * Read and written under synchronized (this) in resolveType; once it is nonzero, later calls
   * return it without querying the package manager.
   */
  public int cachedType = 0;
  public int versionCode;

  public ServiceDetector(Context context) {
    this.context = context;
  }

  // Cached result: 0 = not resolved, 1 = reachable through a service, 2 = through a broadcast receiver.
  public final int resolveType() {
    synchronized (this) {
      if (this.cachedType == 0) {
        PackageManager pm = this.context.getPackageManager();
        int exception = PackageHelperProvider.getHelper(this.context).checkPackagePermission(decode("ScKit-179d15be1f29ce61b470e515a852b37015bc51246e164a0d6e322fb0cec98a5d267a3f347f6a88df3fa389e7f4797d6b","ScKit-61f2511c692bbb1b"), decode("ScKit-179d15be1f29ce61b470e515a852b370df5139ceb9b6cbf8d4bf3608c0362d28","ScKit-61f2511c692bbb1b"));
        // A result of -1 means denied here; cachedType stays 0, so nothing is remembered.
        if (exception == -1) {
          Log.e(decode("ScKit-18ba157091a624cb578a7d32a56f3455","ScKit-61f2511c692bbb1b"), decode("ScKit-9a63c6bbc856e9f82307140b30fd6ce250478ecab9f64175afe9fd8e15a034c20764d5550ed2569a70dbafceda0e31130dd5699c59fdb80791616c08fddbb736","ScKit-61f2511c692bbb1b"));
          return 0;
        }
        // New platform versions skip the service query and go straight to the receiver query.
        if (!PlatformCheck.isNewPlatformVersion()) {
          Intent gmsCoreIntent = new Intent(decode("ScKit-179d15be1f29ce61b470e515a852b37094feb064597756456019a93d7a20182e80d08c3a6d689351358dbe0b5bc90cbe","ScKit-61f2511c692bbb1b"));
          gmsCoreIntent.setPackage(decode("ScKit-179d15be1f29ce61b470e515a852b370df5139ceb9b6cbf8d4bf3608c0362d28","ScKit-61f2511c692bbb1b"));
          List<ResolveInfo> intents = pm.queryIntentServices(gmsCoreIntent, 0);
          if ((intents != null) && (intents.size() > 0)) {
            this.cachedType = 1;
            return 1;
          }
        }
        Intent intent = new Intent(decode("ScKit-03384851e336dc61e3f01908fd75bf9b02ab066f3ee05d42bfdd9e381800e1d7","ScKit-61f2511c692bbb1b"));
        intent.setPackage(decode("ScKit-179d15be1f29ce61b470e515a852b370df5139ceb9b6cbf8d4bf3608c0362d28","ScKit-61f2511c692bbb1b"));
        List<ResolveInfo> intents2 = pm.queryBroadcastReceivers(intent, 0);
        if ((intents2 != null) && (intents2.size() > 0)) {
          this.cachedType = 2;
          return 2;
        }
        Log.w(decode("ScKit-18ba157091a624cb578a7d32a56f3455","ScKit-61f2511c692bbb1b"), decode("ScKit-aafcfd32087da3baf6b239227ed2c8edc4321a4c5dc570c81c0f460ce99bd5890be68e4bf43a37e9497fa2128d5aba2915fb38aae1f3304506f6f5785d01ba69","ScKit-61f2511c692bbb1b"));
        // Neither query matched, yet a type is cached anyway (2 on new platforms, 1 on older
        // ones), so later calls stop querying.
        if (PlatformCheck.isNewPlatformVersion()) {
          this.cachedType = 2;
        } else {
          this.cachedType = 1;
        }
      }
      return this.cachedType;
    }
  }

  public final PackageInfo getPackageInfo(String packageName) {
    try {
      return PackageHelperProvider.getHelper(this.context).getPackageInfo(packageName, 0);
    } catch (PackageManager.NameNotFoundException e) {
      String errorCode = String.valueOf(e);
      Log.w(decode("ScKit-9d5cadd0daf3d66390e303d5aa1b7b78","ScKit-33753a5b98d5fea1"), new StringBuilder(String.valueOf(errorCode).length() + 23).append(decode("ScKit-746e0fecc992972206056054cff52a2b239a05202572ee875adeafbb21d52587","ScKit-33753a5b98d5fea1")).append(errorCode).toString());
    }
    // Null means the package was not found; callers must check for it.
    return null;
  }

  public final int getVersionCode() {
    synchronized (this) {
      // 0 doubles as "not yet read", so if the lookup fails or the package reports versionCode 0,
      // the lookup repeats on every call.
      if (this.versionCode == 0) {
        PackageInfo pi = getPackageInfo(decode("ScKit-2d65a9f561e51c99bfa26f1ca00ec23847646d2f710ab0f194a098c0fe6ae91f","ScKit-33753a5b98d5fea1"));
        if (pi != null) {
          this.versionCode = pi.versionCode;
        }
      }
      return this.versionCode;
    }
  }
}
