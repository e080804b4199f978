/*
 * Decides whether a package, or any package under a uid, carries an accepted signing certificate.
 * One path compares the package's single signature locally against the ValueTypes.values entries.
 * The other, via verifyPackage, hands the name and signature to DynamiteLoader and adds a check
 * for debuggable apps. getInstance creates the shared instance and on that first call passes the
 * context to DynamiteLoader.init, which the remote queries need. Packages with no signatures or
 * more than one are rejected on both paths.
 */
package app.availability;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import app.auth.common.Preconditions;
import app.permissions.PackageHelperProvider;

import app.strings.StringDecoder;

public class PackageVerifier {
    public static PackageVerifier instance = null;
    public final Context appContext;

    public PackageVerifier(Context context) {
        appContext = context.getApplicationContext();
    }

    public static PackageVerifier getInstance(Context context) {
        Preconditions.checkNotNull(context);
        synchronized (PackageVerifier.class) {
            // Later calls return the existing instance and ignore their context.
            if (instance == null) {
                DynamiteLoader.init(context);
                instance = new PackageVerifier(context);
            }
        }
        return instance;
    }

    public static AbstractSignature findMatchingSignature(PackageInfo packageInfo, AbstractSignature... abstractSignatureArr) {
        Signature[] signatureArr = packageInfo.signatures;
        if (signatureArr == null) {
            return null;
        }
        if (signatureArr.length != 1) {
            Log.w(StringDecoder.StringDecryptor("ScKit-df438747d78d59e95d39433f76c82295ca0ed49268165daf4756cd2c1f91c666", "ScKit-5df1ec0fa036cc23"), StringDecoder.StringDecryptor("ScKit-04908737afc3f295f159fd3d0f98b7055db7a58f481dfd1f630f582a1ae5246982e2ce1734f55986a7ce8f5a1a599559", "ScKit-5df1ec0fa036cc23"));
            return null;
        }
        // The candidate's equals does the match, comparing hash codes first and then bytes. The
        // first matching candidate in argument order is returned, and an empty list yields null.
        ByteSigner byteSigner = new ByteSigner(packageInfo.signatures[0].toByteArray());
        for (int i = 0; i < abstractSignatureArr.length; i++) {
            if (abstractSignatureArr[i].equals(byteSigner)) {
                return abstractSignatureArr[i];
            }
        }
        return null;
    }

    public static boolean hasTrustedSignature(PackageInfo packageInfo, boolean z) {
        // With z true every entry of ValueTypes.values is tried; with z false only the first.
        return packageInfo != null && packageInfo.signatures != null && (z ? findMatchingSignature(packageInfo, ValueTypes.values) : findMatchingSignature(packageInfo, ValueTypes.values[0])) != null;

    }

    public boolean isTrusted(PackageInfo packageInfo) {
        if (packageInfo == null) {
            return false;
        }
        if (hasTrustedSignature(packageInfo, false)) {
            return true;
        }
        // A match among the wider set counts only when ServiceAvailability.isPlayServicesSigned is
        // true for this app's context; otherwise a warning is logged and false is returned.
        if (hasTrustedSignature(packageInfo, true)) {
            if (ServiceAvailability.isPlayServicesSigned(appContext)) {
                return true;
            } else {
                Log.w(StringDecoder.StringDecryptor("ScKit-c1a53a01caa2beea66ae232e3113664ac8899166e51eb52d5d7265c02df6e0ed", "ScKit-35919e46f603be84"), StringDecoder.StringDecryptor("ScKit-ef3146dda83b0cd66d79e0b14ffc2503b63103fe47a70aefc7122c2f9063be942a65e1ce1447468f972e5d93e7fe3e09", "ScKit-35919e46f603be84"));
            }
        }
        return false;
    }

    public boolean isUidTrusted(int i) {
        String[] packagesForUid = PackageHelperProvider.getHelper(appContext).getPackagesForUid(i);
        StatusResult fail = null;
        if (packagesForUid == null || packagesForUid.length == 0) {
            fail = StatusResult.fail(StringDecoder.StringDecryptor("ScKit-568df6a90450afb059a9a048e3af16ce", "ScKit-35919e46f603be84"));
        } else {
            // Stops at the first package that passes; if none do, fail holds the last package's
            // result. For packages [a, b] where a fails and b passes, the result is b's success.
            for (String str : packagesForUid) {
                fail = verifyPackage(str, i);
                if (fail.isSuccess) {
                    break;
                }
            }
        }
        // fail is non-null here, since the loop runs at least once on a non-empty array; logError
        // is called whatever the outcome.
        fail.logError();
        return fail.isSuccess;
    }

    public final StatusResult verifyPackage(String str, int i) {
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES, needed for packageInfo.signatures to be
            // filled.
            PackageInfo packageInfo = PackageHelperProvider.getHelper(appContext).getPackageInfo(str, 64, i);
            boolean isPlayServicesSigned = ServiceAvailability.isPlayServicesSigned(appContext);
            if (packageInfo == null) {
                return StatusResult.fail(StringDecoder.StringDecryptor("ScKit-664c4bcd772d9891426ec431565594d4", "ScKit-35919e46f603be84"));
            }
            if (packageInfo.signatures == null || packageInfo.signatures.length != 1) {
                return StatusResult.fail(StringDecoder.StringDecryptor("ScKit-d2b9c706b9bc2f7ebf7bedf94ed7515cd767fa569cc295c522923db4ed291510", "ScKit-35919e46f603be84"));
            }
            ByteSigner byteSigner = new ByteSigner(packageInfo.signatures[0].toByteArray());
            String str2 = packageInfo.packageName;
            // The first query passes whether this app is Play-services-signed as the verified
            // argument, with trusted false.
            StatusResult queryWithPolicy = DynamiteLoader.queryWithPolicy(str2, byteSigner, isPlayServicesSigned, false);
            // A debuggable app that also passes the stricter check is rejected
            if (queryWithPolicy.isSuccess && packageInfo.applicationInfo != null && (2 & packageInfo.applicationInfo.flags) != 0) {
                // Flag 2 is ApplicationInfo.FLAG_DEBUGGABLE. The repeat query uses verified false
                // and trusted true, and only its success turns the result into a failure.
                if (DynamiteLoader.queryWithPolicy(str2, byteSigner, false, true).isSuccess) {
                    return StatusResult.fail(StringDecoder.StringDecryptor("ScKit-870e522a1ac0be7ca66909bbedcfdb1f2f17e62bb86c823d8822e2a181c94a41c9bdc236461110f46fe11c866f11184a", "ScKit-35919e46f603be84"));
                }
            }
            return queryWithPolicy;
        } catch (PackageManager.NameNotFoundException e) {
            String prefix = StringDecoder.StringDecryptor("ScKit-c4644d4f01903544cf7c1097b6219168", "ScKit-35919e46f603be84");
            String valueOf = String.valueOf(str);
            // A missing package becomes a failure naming it; String.valueOf turns a null name into
            // text first.
            return StatusResult.fail(valueOf.length() != 0 ? prefix.concat(valueOf) : new String(prefix));
        }
    }
}
