/*
 * Wraps WorkSource operations behind reflection. The static initializer resolves the methods once
 * into static final fields. addToWorkSource, size and getName invoke those Method objects. A
 * missing method or a failed invoke yields no change, 0 or null, and invoke failures are logged
 * with Log.wtf. workSourceForPackage looks up a package's uid through PackageHelperProvider and
 * builds a WorkSource carrying that uid and name. getNames walks size and getName to collect the
 * non-blank names. checkPermission asks the same helper whether this app's own package holds one
 * permission.
 */
package app.device.checks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.WorkSource;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.permissions.PackageHelper;
import app.permissions.PackageHelperProvider;
import com.google.android.gms.common.util.Strings;

import app.strings.StringDecoder;

public class WorkSourceCompat {

  /**
   * Tag used by the size, getName and addToWorkSource logs, and by findSizeGuarded.
   */
  private static final String TAG = StringDecoder.StringDecryptor("ScKit-933206c93d75d3dc4043be5ffbdaba44", "ScKit-c00fc8062545bbbc");

  /**
   * Each of these is null when its lookup failed, and every method that uses one checks for null
   * first.
   */
  public static final Method addUidMethod;
  public static final Method addNamedMethod;
  public static final Method sizeMethod;
  public static final Method getNameMethod;

  // Some lookups are only run for their side effects (logging); their results are not kept.
  static {
    android.os.Process.myUid();
    // Every static final field must be assigned exactly once here, before any helper below can
    // read it.
    addUidMethod = findAddUidCompat();
    addNamedMethod = findAddNamedMethod();
    sizeMethod = findSize();
    findAddUidMethod();
    getNameMethod = findGetNameMethod();
    findSizeGuarded();
    findAddNamedChainMethod();
  }

  /**
   * Looks up a single-int method on WorkSource and swallows any lookup exception, returning null.
   */
  public static Method findAddUidMethod() {
    Method method = null;
    try {
      method =
          WorkSource.class.getMethod(StringDecoder.StringDecryptor("ScKit-8e847402c307ffc98abf36a16819029c", "ScKit-c00fc8062545bbbc"),
              int.class);
    } catch (Exception disregard) {
    }
    return method;
  }

  /**
   * Returns null when the context, package manager or package name is null, when the package is
   * unknown (logged), or when the helper returns no info.
   */
  public static WorkSource workSourceForPackage(Context context, String packageName) {
    if (context != null && context.getPackageManager() != null && packageName != null) {
      ApplicationInfo applicationInfo = null;
      try {
        applicationInfo =
            PackageHelperProvider.getHelper(context).getApplicationInfo(packageName, 0);
      } catch (PackageManager.NameNotFoundException e) {
        Log.e(StringDecoder.StringDecryptor("ScKit-5f64c1a3f5264cae5a71f87064607320", "ScKit-f955b1fec896b902"), StringDecoder.StringDecryptor("ScKit-7e514b727b5259562e1cca9a2da1639d8fecf72e568bcdcaec96a8efdcebc3af", "ScKit-f955b1fec896b902") + packageName);
        return null;
      }
      if (applicationInfo == null) {
        Log.e(StringDecoder.StringDecryptor("ScKit-5f64c1a3f5264cae5a71f87064607320", "ScKit-f955b1fec896b902"), StringDecoder.StringDecryptor("ScKit-7ddcac0a99672793c336e6b2de0a38d4bffa7c67e64605c3bb9304ea1f9e72b37154cf20f3cfed4703034d7e133f76ea", "ScKit-f955b1fec896b902") + packageName);
        return null;
      }
      // The WorkSource is keyed by the application's uid, and the package name goes in as the
      // name.
      return newWorkSource(applicationInfo.uid, packageName);
    } else {
      return null;
    }
  }

  /**
   * Resolves an index-taking getter only when PlatformCheck.isAtLeastApi18() holds. Below that,
   * getName always returns null and getNames returns an empty list.
   */
  public static Method findGetNameMethod() {
    Method method = null;
    if (PlatformCheck.isAtLeastApi18()) {
      try {
        method = WorkSource.class.getMethod(StringDecoder.StringDecryptor("ScKit-95aa0d2b401e47dde98ea43349df3a8a", "ScKit-c00fc8062545bbbc"), int.class);
      } catch (Exception disregard) {
      }
    }
    return method;
  }

  /**
   * Does the same lookup as findSize, but only when PlatformCheck.isAtLeastPie() holds, and it logs a warning on
   * failure instead of staying silent.
   */
  public static final Method findSizeGuarded() {
    Method method = null;
    if (PlatformCheck.isAtLeastPie()) {
      try {
        method = WorkSource.class.getMethod(StringDecoder.StringDecryptor("ScKit-fbfd08da3131533ed00540ca05716bda", "ScKit-c00fc8062545bbbc"));
      } catch (Exception ex) {
        Log.w(
            TAG,
            StringDecoder.StringDecryptor("ScKit-668d4418dcfdc6f43d4d82ffa761e015b89bfa70ea76cf0cb684ea1a3b0efdfe6ac7677db89e5fe5ff245f902bfc5c56", "ScKit-c00fc8062545bbbc"),
            ex);
      }
    }
    return method;
  }

  /**
   * Resolves a two-argument (int, String) method on a class loaded by name. When PlatformCheck.isAtLeastPie() is
   * false, or the lookup fails, the result is null.
   */
  @SuppressLint("PrivateApi")
  public static final Method findAddNamedChainMethod() {
    Method method = null;
    if (PlatformCheck.isAtLeastPie()) {
      try {
        method =
            Class.forName(StringDecoder.StringDecryptor("ScKit-635664706150e511e0141c7582975dd6c33afdde213e572d776f66b34503bb4b", "ScKit-9aa187e4abd445ca"))
                .getMethod(
                    StringDecoder.StringDecryptor("ScKit-3d2427c0a79b2667bbc3603b8ed3a5c9", "ScKit-9aa187e4abd445ca"), int.class, String.class);
      } catch (Exception ex) {
        Log.w(
            StringDecoder.StringDecryptor("ScKit-c3fb603899fdf0d93c5cf677bedee76b", "ScKit-9aa187e4abd445ca"),
            StringDecoder.StringDecryptor("ScKit-d3cca3a42037bf8a7244ed27bfef0f24cf334b8d19a56fb742e51b7f7b3b6748", "ScKit-9aa187e4abd445ca"),
            ex);
      }
    }
    return method;
  }

  /**
   * Uses the same method name as findAddNamedMethod but with only an int parameter. It becomes
   * addUidMethod, the fallback in addToWorkSource.
   */
  public static Method findAddUidCompat() {
    Method method = null;
    try {
      method =
          WorkSource.class.getMethod(StringDecoder.StringDecryptor("ScKit-1eb318f71fce2a6861a9d7c5b7868aca", "ScKit-9aa187e4abd445ca"),
              int.class);
    } catch (Exception disregard) {
    }
    return method;
  }

  /**
   * Looks up the (int, String) overload only when PlatformCheck.isAtLeastApi18() holds. Otherwise addToWorkSource
   * falls back to the uid-only form.
   */
  public static Method findAddNamedMethod() {
    Method method = null;
    if (PlatformCheck.isAtLeastApi18()) {
      try {
        method =
            WorkSource.class.getMethod(StringDecoder.StringDecryptor("ScKit-1eb318f71fce2a6861a9d7c5b7868aca", "ScKit-9aa187e4abd445ca"),
                int.class, String.class);
      } catch (Exception disregard) {
      }
    }
    return method;
  }

  /**
   * Returns false for a null context or package manager. Otherwise it checks the permission
   * against this app's own package name.
   */
  public static boolean checkPermission(Context context) {
    if (context == null) {
      return false;
    }
    if (context.getPackageManager() == null) {
      return false;
    }
    PackageHelper helper = PackageHelperProvider.getHelper(context);
    String self = context.getPackageName();
    return helper.checkPackagePermission(StringDecoder.StringDecryptor("ScKit-433bb85b161b56fc0c4b307bb15b2187b9062160470a27e7de54aa954596595b8f39747498bde58eb19f27f93dcfb734", "ScKit-c00fc8062545bbbc"), self)
        == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Zero-argument lookup whose result becomes sizeMethod, which both size and getNames depend on.
   */
  public static Method findSize() {
    Method method = null;
    try {
      method = WorkSource.class.getMethod(StringDecoder.StringDecryptor("ScKit-9a30082890d1bdba355d9163777ccd65", "ScKit-9aa187e4abd445ca"));
    } catch (Exception disregard) {
    }
    return method;
  }

  public static List<String> getNames(WorkSource workSource) {
    // A null WorkSource, a missing size method or a failed call all give 0, and then
    // Collections.emptyList is returned. That list is immutable, so callers must not add to it.
    int size = workSource == null ? 0 : size(workSource);
    if (size == 0) {
      return Collections.emptyList();
    }
    List<String> names = new ArrayList<>();
    // Entries keep their index order. For example, a size of 3 with one blank name returns 2
    // names.
    for (int i = 0; i < size; i++) {
      String name = getName(workSource, i);
      if (!Strings.isEmptyOrWhitespace(name)) {
        names.add(name);
      }
    }
    return names;
  }

  public static int size(WorkSource workSource) {
    if (sizeMethod != null) {
      try {
        // If the call throws, it is logged and the method falls through to 0, so the WorkSource
        // looks empty.
        return (Integer) sizeMethod.invoke(workSource);
      } catch (Exception ex) {
        Log.wtf(
            TAG,
            StringDecoder.StringDecryptor("ScKit-a74bcca165b5d8ca02d2adf173465064c13d548e861024eda58a7929743c37c2b33d30a5cf53e5bb317b46e6620a43d8", "ScKit-c00fc8062545bbbc"),
            ex);
      }
    }
    return 0;
  }

  public static WorkSource newWorkSource(int uid, String name) {
    // If neither add method was resolved, the returned WorkSource stays empty.
    WorkSource workSource = new WorkSource();
    addToWorkSource(workSource, uid, name);
    return workSource;
  }

  /**
   * Returns null when the name getter is missing or the call throws. getNames drops such entries
   * through Strings.isEmptyOrWhitespace.
   */
  public static String getName(WorkSource workSource, int index) {
    if (getNameMethod != null) {
      try {
        return (String) getNameMethod.invoke(workSource, index);
      } catch (Exception ex) {
        Log.wtf(
            TAG,
            StringDecoder.StringDecryptor("ScKit-a74bcca165b5d8ca02d2adf173465064c13d548e861024eda58a7929743c37c2b33d30a5cf53e5bb317b46e6620a43d8", "ScKit-c00fc8062545bbbc"),
            ex);
      }
    }
    return null;
  }

  public static void addToWorkSource(WorkSource workSource, int uid, String name) {
    // The named overload is preferred, and a null name is passed as an empty string. If this
    // invoke throws, the uid-only form is not tried.
    if (addNamedMethod != null) {
      try {
        addNamedMethod.invoke(workSource, uid, name == null ? "" : name);
      } catch (Exception ex) {
        Log.wtf(
            TAG,
            StringDecoder.StringDecryptor("ScKit-a74bcca165b5d8ca02d2adf173465064c13d548e861024eda58a7929743c37c2b33d30a5cf53e5bb317b46e6620a43d8", "ScKit-c00fc8062545bbbc"),
            ex);
      }
    } else if (addUidMethod != null) {
      try {
        // Only the uid is recorded, so the name is dropped on this path.
        addUidMethod.invoke(workSource, uid);
      } catch (Exception ex) {
        Log.wtf(
            TAG,
            StringDecoder.StringDecryptor("ScKit-a74bcca165b5d8ca02d2adf173465064c13d548e861024eda58a7929743c37c2b33d30a5cf53e5bb317b46e6620a43d8", "ScKit-c00fc8062545bbbc"),
            ex);
      }
    }
  }

}
