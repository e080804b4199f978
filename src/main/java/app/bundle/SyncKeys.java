/*
 * Defines seven ResourceVersion constants, each pairing a name string produced by StringDecoder
 * with version 1. allKeys collects them in declaration order, from primaryKey to septenaryKey.
 * Code that must handle every key can iterate that one array instead of naming each field. The
 * array is written out by hand, so a new constant must also be added there to be included.
 */
package app.bundle;

import app.availability.ResourceVersion;

import app.strings.StringDecoder;

public final class SyncKeys {
    /**
     * Every constant in this class uses the same version number, 1L. Only the decoded name tells
     * the constants apart.
     */
    public static final ResourceVersion primaryKey = new ResourceVersion(
            StringDecoder.StringDecryptor("ScKit-44047d0353bd5b5c6c98eee3e742faff78979b954de123b695148d0803b2ed7c","ScKit-2b4edb69f21f318e"), 1L);

    public static final ResourceVersion secondaryKey = new ResourceVersion(
            StringDecoder.StringDecryptor("ScKit-d4dd6c88a090445aa333f161c6b4e028f53585e8b8212dcef8b1c6e9e593a999","ScKit-2b4edb69f21f318e"), 1L);

    public static final ResourceVersion tertiaryKey = new ResourceVersion(
            StringDecoder.StringDecryptor("ScKit-08393ac264249701df5b2a2a5df91d1f970b4104f47ef5da98a6eac2e4624c32","ScKit-2b4edb69f21f318e"), 1L);

    public static final ResourceVersion quaternaryKey = new ResourceVersion(
            StringDecoder.StringDecryptor("ScKit-cbcb4da93cf7fd40f04df1fce817738d6afa5de0e1efabbda07dd71d5e603088","ScKit-2b4edb69f21f318e"), 1L);

    public static final ResourceVersion quinaryKey = new ResourceVersion(
            StringDecoder.StringDecryptor("ScKit-e803ef3093d3857409c96448b6ca77ae29145e799ddccbf3188aa78ae89642e5","ScKit-2b4edb69f21f318e"), 1L);

    public static final ResourceVersion senaryKey = new ResourceVersion(
            StringDecoder.StringDecryptor("ScKit-68ae691cce91fc88e394b0620e3e82bca5f6aff4c29c96e0d026841e38063c5695609446c04d1a4ab2deaf231fab31c9","ScKit-2b4edb69f21f318e"), 1L);

    public static final ResourceVersion septenaryKey = new ResourceVersion(
            StringDecoder.StringDecryptor("ScKit-9b59b1874194e09ffd0b5668bbe12bb6472f8b181d6f7cc0a4feceb36d0126e995609446c04d1a4ab2deaf231fab31c9","ScKit-2b4edb69f21f318e"), 1L);

    /**
     * Holds the same object references as the named fields, in the same order. Comparing an
     * element by identity against a field therefore works, and a new constant is left out of the
     * array unless it is listed here.
     */
    public static final ResourceVersion[] allKeys = {
            primaryKey,
            secondaryKey,
            tertiaryKey,
            quaternaryKey,
            quinaryKey,
            senaryKey,
            septenaryKey
    };
}
