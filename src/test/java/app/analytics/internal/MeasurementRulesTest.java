package app.analytics.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import analytics.bridge.validation.EventValidator;
import app.strings.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementRulesTest {

    /** Blocked names, reserved origins and reserved parameter keys drop an event; others pass. */
    @Test
    public void validatesEventNamesAndParameters() {
        String origin = "app";
        Bundle params = new Bundle();
        params.putString("item", "x");

        assertTrue(EventValidator.isEventAllowed("level_up"));
        assertFalse(EventValidator.isEventAllowed(EventValidator.blockedEvents.get(0)));
        assertTrue(EventValidator.isParamsAllowed(origin, params));
        assertTrue(EventValidator.isParamsAllowed(origin, null));
        assertFalse(EventValidator.isParamsAllowed(EventValidator.reservedEvents.get(0), params));

        Bundle reserved = new Bundle();
        reserved.putLong(EventValidator.reservedParams.get(1), 1L);
        assertFalse(EventValidator.isParamsAllowed(origin, reserved));

        // Other origins pass untouched; the one origin that needs a mapped name drops the rest.
        assertTrue(EventValidator.addOriginParam("level_up", origin, params));
        String mappedOrigin = StringDecoder.StringDecryptor("ScKit-a9be2e99e235d7f939dc82b49198c115", "ScKit-54ad5772028a3d09");
        assertFalse(EventValidator.addOriginParam("level_up", mappedOrigin, params));
        assertFalse(EventValidator.addOriginParam(StringDecoder.StringDecryptor("ScKit-e5e4cb08d3fcf6d529e97c46c483cfe1", "ScKit-54ad5772028a3d09"), mappedOrigin, null));
        Bundle mapped = new Bundle();
        assertTrue(EventValidator.addOriginParam(StringDecoder.StringDecryptor("ScKit-e5e4cb08d3fcf6d529e97c46c483cfe1", "ScKit-54ad5772028a3d09"), mappedOrigin, mapped));
        assertEquals(StringDecoder.StringDecryptor("ScKit-b89b81a9b1dddedb58ec0ad5e2f7f388", "ScKit-54ad5772028a3d09"),
                mapped.getString(StringDecoder.StringDecryptor("ScKit-ac8ecea6b9af9e1a56b4a12789825298", "ScKit-54ad5772028a3d09")));

        // User properties: protected origins are refused, plain ones allowed.
        assertTrue(EventValidator.isUserPropertyAllowed("favourite", origin));
        assertFalse(EventValidator.isUserPropertyAllowed("favourite", EventValidator.protectedUserProperties.get(0)));
    }

    /** Consent flags come from a bundle or a settings string; merging never grants what one side denies. */
    @Test
    public void parsesAndMergesConsentSettings() {
        String granted = StringDecoder.StringDecryptor("ScKit-d624fa7a20778bd1a7df982684ff19cb", "ScKit-0561f5e7a3bbb6fd");
        String denied = StringDecoder.StringDecryptor("ScKit-26b11320d88ad1f1c451038119068419", "ScKit-0561f5e7a3bbb6fd");
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.StringDecryptor("ScKit-84c0a409762cee7ccdac70723a4a7039", "ScKit-0561f5e7a3bbb6fd"), granted);
        bundle.putString(StringDecoder.StringDecryptor("ScKit-1cdc8e86dff5a179bb1c934b56ae485685bc485ffcb2df31ea8802d76c9760d4", "ScKit-0561f5e7a3bbb6fd"), "maybe");
        ConsentSettings fromBundle = ConsentSettings.fromBundle(bundle);
        assertEquals(Boolean.TRUE, fromBundle.getPrimary());
        assertNull(fromBundle.getSecondary());
        assertEquals("maybe", ConsentSettings.firstValidValue(bundle));
        assertEquals(ConsentSettings.EMPTY, ConsentSettings.fromBundle(null));

        ConsentSettings fromString = ConsentSettings.fromString("xx10");
        assertEquals(Boolean.TRUE, fromString.getPrimary());
        assertEquals(Boolean.FALSE, fromString.getSecondary());
        assertEquals(new ConsentSettings(null, Boolean.TRUE), ConsentSettings.fromString("xx-1"));
        assertEquals(ConsentSettings.EMPTY, ConsentSettings.fromString("x"));

        ConsentSettings deny = new ConsentSettings(Boolean.FALSE, null);
        ConsentSettings merged = fromString.merge(deny);
        assertEquals(new ConsentSettings(Boolean.FALSE, Boolean.FALSE), merged);
        assertFalse(merged.isPrimaryAllowed());
        assertTrue(deny.isSecondaryAllowed());
        assertTrue(deny.isLessPermissiveThan(fromBundle));
        assertFalse(fromBundle.isLessPermissiveThan(deny));
        assertEquals(new ConsentSettings(Boolean.FALSE, Boolean.FALSE), deny.withDefaults(fromString));
        assertNull(ConsentSettings.parseBoolean(denied + "x"));
        assertEquals(Boolean.FALSE, ConsentSettings.parseBoolean(denied));
    }

    /**
     * A flag gives the caller's value first, its default before the hub publishes its flag store,
     * and its default again when the store holds no value for it.
     */
    @Test
    public void resolvesFlagsFromExplicitValueThenDefault() {
        assertEquals(Boolean.TRUE, ConfigKeys.TERMINATE_IDLE_WORKERS.resolve(Boolean.TRUE));
        assertEquals(Boolean.FALSE, ConfigKeys.TERMINATE_IDLE_WORKERS.resolve(null));
        assertEquals(Long.valueOf(86_400_000L), ConfigKeys.longKeyC.resolve(null));

        InitState.appServices = new AppServices(RuntimeEnvironment.getApplication());
        try {
            assertEquals(Long.valueOf(86_400_000L), ConfigKeys.longKeyC.resolve(null));
            assertEquals(Integer.valueOf(25), ConfigKeys.batchSize.resolve(null));
            assertEquals(Long.valueOf(5L), ConfigKeys.IDLE_TIMEOUT.resolve(5L));
        } finally {
            InitState.appServices = null;
        }
    }
}
