/*
 * Checks a class name at construction. The name goes to Preconditions checks for being non-null
 * and for having at most 23 characters, with the name and the limit passed for the message. No
 * field is set.
 */
package app.auth.common;

import app.strings.StringDecoder;

public final class ValidatedKey {
    public ValidatedKey(String className) {
        this(className, null);
    }

    public ValidatedKey(String className, String fallbackClassName) {
        Preconditions.checkNotNullWithMessage(className, StringDecoder.decode("ScKit-3f4689fc5da2c306aa8345f5070f6c332e8a0c7164cad493e8193ec5be8ef9a3", "ScKit-174188b320a9ba01"));
        // The name may be at most 23 characters long.
        Preconditions.checkArgumentFormat(className.length() <= 23, StringDecoder.decode("ScKit-f3576b2fd3e9661ee92d630b6441b65aa7b2be5c2ae10c34d9a91bac586fdafe5a12f217ee15a051122d9b12b09a45d64807accdf7d84613978c0ff561bbdb50", "ScKit-174188b320a9ba01"), className, 23);
        if (fallbackClassName != null && fallbackClassName.length() <= 0) {
        }
    }
}
