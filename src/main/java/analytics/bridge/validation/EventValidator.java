/*
 * Decides which analytics events and user properties may be logged, and adds fixed parameters to
 * certain events. Every lookup list is built once at class initialisation, from StringDecoder
 * results and KeyTable3 tokens, and the static methods only read those lists. Callers are expected
 * to run isEventAllowed, isParamsAllowed and addOriginParam before addConversionParam, as the
 * connector's logEvent does, because addConversionParam writes into the bundle without validating
 * it.
 */
package analytics.bridge.validation;

import android.os.Bundle;

import app.strings.StringDecoder;
import com.google.android.gms.common.util.ArrayUtils;
import app.analytics.internal.KeyTable3;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Helper class for analytics event validations.
 */
public final class EventValidator {
    /**
     * Concatenates the two KeyTable3 arrays into one fixed-size list. isUserPropertyAllowed tests
     * the origin argument, not the property name, against it.
     */
    public static final List<String> protectedUserProperties = Arrays.asList(ArrayUtils.concat(new String[][]{KeyTable3.primaryTokens, KeyTable3.allTokens}));

    static {
        // Constructed but never stored.
        new HashSet<>(Arrays.asList(
                StringDecoder.StringDecryptor("ScKit-dd9c96d8c74881127c231160a943e77a", "ScKit-b559a5263e513ded"),
                StringDecoder.StringDecryptor("ScKit-d6906ec9da504a84b977871293c2e0d4", "ScKit-b559a5263e513ded"),
                StringDecoder.StringDecryptor("ScKit-26e86ecc8cf8e9e9f808a8aeefef8fed", "ScKit-b559a5263e513ded"),
                StringDecoder.StringDecryptor("ScKit-a08d946aa27f1c6d6b28940723acfc10", "ScKit-b559a5263e513ded"),
                StringDecoder.StringDecryptor("ScKit-f9b132edd0f275248c3bb7f74614bead", "ScKit-b559a5263e513ded"),
                StringDecoder.StringDecryptor("ScKit-2ea86d73d4107ad4bc2e7e3ba5f1b9a6", "ScKit-b559a5263e513ded"),
                StringDecoder.StringDecryptor("ScKit-bf2f2509f18d08c68842525076726e48", "ScKit-b559a5263e513ded"),
                StringDecoder.StringDecryptor("ScKit-ae59bfbf93bb7fc8681ee6fb669a04ade47496dbf46a6c9d881926e3814e027f", "ScKit-b559a5263e513ded"),
                StringDecoder.StringDecryptor("ScKit-60973ec94fbbe57296581eb4f30a0bcf", "ScKit-b559a5263e513ded"),
                StringDecoder.StringDecryptor("ScKit-66b33a1d3db279e7a6cc438142103aea", "ScKit-b559a5263e513ded"),
                StringDecoder.StringDecryptor("ScKit-ba2b9389c33f110ed6008a89a2115a94", "ScKit-b559a5263e513ded"),
                StringDecoder.StringDecryptor("ScKit-300a086b6680dee6dddad4515a21e4f8", "ScKit-b559a5263e513ded"),
                StringDecoder.StringDecryptor("ScKit-b2f74ac223ba3cec1ad406e569cae829", "ScKit-b559a5263e513ded"),
                StringDecoder.StringDecryptor("ScKit-e97466363cab79b14f9b342d3468b7a7", "ScKit-b559a5263e513ded"),
                StringDecoder.StringDecryptor("ScKit-d74cedbfc774ea1fe2b1ea6a954c845d", "ScKit-b559a5263e513ded")));
    }

    /**
     * Matched against the origin argument in isParamsAllowed, not against event names.
     */
    public static final List<String> reservedEvents = Arrays.asList(
            StringDecoder.StringDecryptor("ScKit-6dc9e409fd60b2c6b26139a2430dd64c", "ScKit-7f9827ed4d05c411"),
            StringDecoder.StringDecryptor("ScKit-6239101fb84937484ac7cea02acd2e84", "ScKit-7f9827ed4d05c411"),
            StringDecoder.StringDecryptor("ScKit-de26888b16dd4406733e899573e5f64b", "ScKit-7f9827ed4d05c411"),
            StringDecoder.StringDecryptor("ScKit-dd1fd7451ede6afdbab143614ce4b30b", "ScKit-7f9827ed4d05c411"),
            StringDecoder.StringDecryptor("ScKit-39ed4499783122db1792cdb8a6890148", "ScKit-7f9827ed4d05c411"),
            StringDecoder.StringDecryptor("ScKit-935d34a6654869bb5e8d856328f9726d", "ScKit-7f9827ed4d05c411"),
            StringDecoder.StringDecryptor("ScKit-2b7b957b04b7a17f7c6a7f755ea5ec7d", "ScKit-7f9827ed4d05c411"));

    /**
     * This is the only list isEventAllowed consults; List.contains makes each match exact and
     * case-sensitive.
     */
    public static final List<String> blockedEvents = Arrays.asList(
            StringDecoder.StringDecryptor("ScKit-e9ea3c0bfdf665b04bf36db516684b31", "ScKit-7f9827ed4d05c411"),
            StringDecoder.StringDecryptor("ScKit-d6282106f6aee3c9c7961b37d0c54bea", "ScKit-7f9827ed4d05c411"),
            StringDecoder.StringDecryptor("ScKit-70a4464c5f8b4b0c8985a05f23472b76", "ScKit-7f9827ed4d05c411"));


    /**
     * If any of these keys is present in the bundle, the event is refused, both by isParamsAllowed
     * and by addOriginParam.
     */
    public static final List<String> reservedParams = Arrays.asList(
            StringDecoder.StringDecryptor("ScKit-d6c37ceecb5338629b4eec54ce8f979b", "ScKit-7f9827ed4d05c411"),
            StringDecoder.StringDecryptor("ScKit-4a60b9da67513be4956b98688a89f2a1", "ScKit-7f9827ed4d05c411"));

    /**
     * Each entry is used as a regular expression through String.matches, which must match the
     * whole origin rather than a substring.
     */
    public static final List<String> exemptPatterns = Arrays.asList(StringDecoder.StringDecryptor("ScKit-5fadea2072ce40da790c79269aa4428f", "ScKit-7f9827ed4d05c411"),
            StringDecoder.StringDecryptor("ScKit-ecddc5aa4903311565a68535c9ce8f28", "ScKit-1e39e4fa6b64a2d4"));

    /**
     * Returns false only for a name that equals one of the three blocked entries; every other name
     * passes.
     */
    public static boolean isEventAllowed(String event) {
        return !blockedEvents.contains(event);
    }

    public static boolean isParamsAllowed(String origin, Bundle params) {
        // The origin is checked before the bundle. A null bundle passes the loop below, because
        // the null guard skips every key.
        if (reservedEvents.contains(origin)) {
            return false;
        }
        for (String s : reservedParams) {
            if (params != null && params.containsKey(s)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Three fixed origins each permit exactly two property names and reject all others. Any
     * remaining origin is refused if it is in protectedUserProperties or matches an exempt
     * pattern, and allowed otherwise.
     */
    public static boolean isUserPropertyAllowed(String name, String origin) {
        if (StringDecoder.StringDecryptor("ScKit-35d818433f225ba25d86024c238f6eaa", "ScKit-1e39e4fa6b64a2d4").equals(origin) ||
                StringDecoder.StringDecryptor("ScKit-4f5c1039a39f061389e0cfc3433dbacb", "ScKit-1e39e4fa6b64a2d4").equals(origin)) {
            // For this origin, both the first and second permitted names are tested. The first
            // name is also accepted by the origin checked just below.
            return name.equals(StringDecoder.StringDecryptor("ScKit-5cda54e4bd28c61e51cb13def8196985", "ScKit-1e39e4fa6b64a2d4")) ||
                    name.equals(StringDecoder.StringDecryptor("ScKit-44966a9bce36ecf8171040f6775042bb", "ScKit-1e39e4fa6b64a2d4"));
        } else if (StringDecoder.StringDecryptor("ScKit-8a06710f619ecf59ec4563917b108a89", "ScKit-1e39e4fa6b64a2d4").equals(origin)) {
            return name.equals(StringDecoder.StringDecryptor("ScKit-5cda54e4bd28c61e51cb13def8196985", "ScKit-1e39e4fa6b64a2d4")) || name.equals(StringDecoder.StringDecryptor("ScKit-db2c439349c63d4984de357324c8f8b7", "ScKit-1e39e4fa6b64a2d4"));
        } else if (protectedUserProperties.contains(origin)) {
            return false;
        }

        // Reached only for an origin that is neither one of the three fixed origins nor in
        // protectedUserProperties.
        for (String exemptPattern : exemptPatterns) {
            if (origin.matches(exemptPattern)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Any origin other than one fixed value returns true untouched. For that origin, the name must
     * be one of three fixed events and the bundle must be non-null and free of reserved keys.
     * Otherwise false is returned, which makes logEvent drop the event.
     */
    public static boolean addOriginParam(String name, String origin, Bundle params) {
        if (!StringDecoder.StringDecryptor("ScKit-a9be2e99e235d7f939dc82b49198c115", "ScKit-54ad5772028a3d09").equals(origin)) {
            return true;
        }

        if (!isEventAllowed(name)) {
            return false;
        }

        if (params == null) {
            return false;
        }

        for (String s : reservedParams) {
            if (params.containsKey(s)) {
                return false;
            }
        }

        // Example: when name equals the second constant, guessedOrigin takes the second value and
        // is stored. A fourth name reaches the else branch and returns false without writing
        // anything.
        String guessedOrigin;
        if (name.equals(StringDecoder.StringDecryptor("ScKit-e5e4cb08d3fcf6d529e97c46c483cfe1", "ScKit-54ad5772028a3d09"))) {
            guessedOrigin = StringDecoder.StringDecryptor("ScKit-b89b81a9b1dddedb58ec0ad5e2f7f388", "ScKit-54ad5772028a3d09");
        } else if (name.equals(StringDecoder.StringDecryptor("ScKit-aa2cddacc40e55ff427f48cf446bf7be", "ScKit-54ad5772028a3d09"))) {
            guessedOrigin = StringDecoder.StringDecryptor("ScKit-27fbca80bb511ada98a799ae62210b31", "ScKit-54ad5772028a3d09");
        } else if (name.equals(StringDecoder.StringDecryptor("ScKit-a968d4b52134f10b68b2be56ff13b764", "ScKit-54ad5772028a3d09"))) {
            guessedOrigin = StringDecoder.StringDecryptor("ScKit-b53c5c57afbc5e1e4bcf97a411a722ebad78e2a55d858676b5436c42935ac772", "ScKit-54ad5772028a3d09");
        } else {
            return false;
        }

        // putString replaces any value already stored under this key in the caller's bundle.
        params.putString(StringDecoder.StringDecryptor("ScKit-ac8ecea6b9af9e1a56b4a12789825298", "ScKit-54ad5772028a3d09"), guessedOrigin);
        return true;
    }

    /**
     * Puts the long value 1 under one key only when both name and origin equal their fixed
     * constants; any other pair leaves params unchanged. Calling equals on the constants means a
     * null name or origin simply fails the test.
     */
    public static void addConversionParam(String name, String origin, Bundle params) {
        if (StringDecoder.StringDecryptor("ScKit-4c072c2e675d1aa1ad9c85460492451d", "ScKit-54ad5772028a3d09").equals(name) && StringDecoder.StringDecryptor("ScKit-0163bba7542692aac2c8ed922c3c1364", "ScKit-54ad5772028a3d09").equals(origin)) {
            params.putLong(StringDecoder.StringDecryptor("ScKit-695092277604790460bf1490515118e9", "ScKit-54ad5772028a3d09"), 1);
        }
    }
}
