/*
 * Produces a digest of a package's signing certificate. getSignatureBytes loads the PackageInfo
 * with signatures through the helper, and when exactly one signature is present hashes its bytes
 * using a MessageDigest from getDigest for a decoded algorithm name; otherwise it returns null.
 */
package app.device.checks;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.permissions.PackageHelperProvider;
import app.strings.StringDecoder;

public class SignatureUtils {
    public static byte[] getSignatureBytes(Context context, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = PackageHelperProvider.getHelper(context).getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        // A package with no signatures, or with several, returns null rather than having one
        // picked.
        if (packageInfo.signatures != null && packageInfo.signatures.length == 1) {
            MessageDigest sha = getDigest(
                    StringDecoder.StringDecryptor("ScKit-007c2ac453374fac2e172d0a784c16b3",
                            "ScKit-f359c62e023fb217")
            );
            if (sha != null) {
                return sha.digest(packageInfo.signatures[0].toByteArray());
            }
        }
        return null;
    }

    public static MessageDigest getDigest(String algorithm) {
        // Asks for the algorithm up to twice; if both attempts throw NoSuchAlgorithmException,
        // null is returned and getSignatureBytes returns null too.
        for (int i = 0; i < 2; ++i) {
            try {
                MessageDigest digest = MessageDigest.getInstance(algorithm);
                if (digest != null) {
                    return digest;
                }
            } catch (NoSuchAlgorithmException e) {
                // Fall through
            }
        }
        return null;
    }
}
