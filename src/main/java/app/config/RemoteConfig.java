/*
 * Declares long and string flags through one shared FlagFactory and serves them through
 * RemoteConfigSource getters. Java runs static field initializers and static blocks in the order
 * they are written. The factory is built first, and the flags are then registered with it in that
 * order, including the three that the static blocks register without a field. Each flag name and
 * each string second argument comes from StringDecoder.StringDecryptor. Its paired second argument
 * is shared by runs of consecutive calls. The getters add no logic: each reads its flag through
 * get on every call.
 */
package app.config;

import app.strings.StringDecoder;

public final class RemoteConfig implements RemoteConfigSource {
    /**
     * This must stay above every flag. A flag initializer placed before it that names factory by
     * its simple name is an illegal forward reference and does not compile, and a qualified
     * reference there would see null.
     */
    private static final FlagFactory factory =
            new FlagFactory(UriCache.getUri(StringDecoder.StringDecryptor("ScKit-c76e9b4aa8e84765f9144fe95b4565393e8e7ef38f98516337fbfb2ee0ebd7a258c79a33e45f8dc50d2fe9ebcbb67a28", "ScKit-ab0ef66089a65f0e")));

    /**
     * If this is read in milliseconds, as the 30 min note reads 1_800_000 for sessionTimeout, this
     * default of 10000 is 10 seconds; pollInterval uses the same number.
     */
    public static final Flag<Long> requestTimeout = factory.longFlag(StringDecoder.StringDecryptor("ScKit-2229b3082ad2e26791e2f92ab1045fdf70b1a6acf702bfef7cd427b2653c40f1", "ScKit-ab0ef66089a65f0e"), 10000L);
    /**
     * 86400000 is 24 × 60 × 60 × 1000, one day in milliseconds; dailyCleanup and dailyRefresh
     * repeat this default.
     */
    public static final Flag<Long> dailyInterval = factory.longFlag(StringDecoder.StringDecryptor("ScKit-31e64d6b8387f325d1c1b602bb171b560f2259977d33a2812293610832a5dbb0", "ScKit-ab0ef66089a65f0e"), 86400000L);

    // Registered with the factory but not kept in a field
    static {
        // This runs between dailyInterval and primaryKey, so its registration with factory falls
        // between theirs. No field or getter refers to it, so its value is reachable only through
        // the factory.
        factory.stringFlag(StringDecoder.StringDecryptor("ScKit-c4bddc2b8d0e3d73709048fdc48153afa4eab1565c8942c10a8e944d98e7be1d", "ScKit-ab0ef66089a65f0e"), StringDecoder.StringDecryptor("ScKit-5f3fad6011008d1ea35f4d1be2397c66", "ScKit-ab0ef66089a65f0e"));
    }

    /**
     * Both arguments of the string flags come from StringDecryptor, whereas the long flags pass a
     * literal second argument.
     */
    public static final Flag<String> primaryKey = factory.stringFlag(StringDecoder.StringDecryptor("ScKit-31e64d6b8387f325d1c1b602bb171b56a9e5a993405a3793ffb726d230805c122403d41b9cb16a1e4fd098093c18f4b3", "ScKit-ab0ef66089a65f0e"), StringDecoder.StringDecryptor("ScKit-a5098807084addde701504f111c2a9a3cf2f931aad8b68b0a2c6236418971d4b", "ScKit-ab0ef66089a65f0e"));
    public static final Flag<String> secondaryKey = factory.stringFlag(StringDecoder.StringDecryptor("ScKit-31e64d6b8387f325d1c1b602bb171b560fb3b7e6d419c6067650b0f371fb18f4", "ScKit-ab0ef66089a65f0e"), StringDecoder.StringDecryptor("ScKit-e16166f426d13a6f4ead13c8178dff07", "ScKit-ab0ef66089a65f0e"));
    public static final Flag<Long> retryDelay = factory.longFlag(StringDecoder.StringDecryptor("ScKit-ff781e6052e68edf1fa90ff36f2f78707c61a5124553d83492ab52103124a421bbe6be699e720281d078f8e864b707ec", "ScKit-ab0ef66089a65f0e"), 1000L);
    public static final Flag<Long> retryCount = factory.longFlag(StringDecoder.StringDecryptor("ScKit-3a3f11cc41d52dc161645b317c9c1596db2d2ce1e799b25f20592731c8755bee8f838dd16795749006907569a8952ed3", "ScKit-ab0ef66089a65f0e"), 4L);
    /**
     * 100000 is also the default of bulkBatchSize further down; the two are separate flags and can
     * differ once set.
     */
    public static final Flag<Long> batchSizeLimit = factory.longFlag(StringDecoder.StringDecryptor("ScKit-950636f0d2799fd98fb2759271a9b56b13ecaafcf059007ac6ffb96a5e38a0db84a531a63d6775d3ebfbff27aced4d6c", "ScKit-ab0ef66089a65f0e"), 100000L);
    public static final Flag<Long> itemLimit = factory.longFlag(StringDecoder.StringDecryptor("ScKit-82155579f80111452d1b499f3133e78fe5647ced5526088ade792197e8f656fd", "ScKit-ab0ef66089a65f0e"), 50L);

    /**
     * A new StringDecryptor second argument begins here. Every call down to pageLimit uses it,
     * including the two static blocks in between.
     */
    public static final Flag<Long> shortWindow = factory.longFlag(StringDecoder.StringDecryptor("ScKit-023e6804c35fdd24ec0da4061b64b821d36aba556bb1aedb4ed99d8cd9e34c17c574b201467f39abf9d36eb468c04693", "ScKit-9ccaf29f6027f37b"), 200L);
    /**
     * 60000 is one minute in milliseconds, and the 200 of shortWindow is a fifth of a second.
     */
    public static final Flag<Long> mediumWindow = factory.longFlag(StringDecoder.StringDecryptor("ScKit-7bb4a0a0e09ebe54e0564fef681279666dc88278fe303cadc15dabcc94a3ec2e8d4d2686a79ade6a7361dc387d0dffac", "ScKit-9ccaf29f6027f37b"), 60000L);
    public static final Flag<Long> burstDelay = factory.longFlag(StringDecoder.StringDecryptor("ScKit-b1be9956a380605400fcc0c8cbf1e087c60161598871ac12d0b54b253c41a9261b1210d0e12a19c0e24612008fe2470b", "ScKit-9ccaf29f6027f37b"), 500L);
    public static final Flag<Long> dailyCleanup = factory.longFlag(StringDecoder.StringDecryptor("ScKit-6f7645b454033ff888811a68dd46e8dd81902a541e11131d1bbdc556f6cc277cf6c3fead31b892fea613d894d488a828", "ScKit-9ccaf29f6027f37b"), 86400000L);
    public static final Flag<Long> pollInterval = factory.longFlag(StringDecoder.StringDecryptor("ScKit-b1be9956a380605400fcc0c8cbf1e087d42c23a93fb6e2b7b22f90a49cee5645af75a082f0b968b25e5773b13046800d", "ScKit-9ccaf29f6027f37b"), 10000L);
    /**
     * 604800000 is 7 × 86400000, seven days in milliseconds.
     */
    public static final Flag<Long> weekWindow = factory.longFlag(StringDecoder.StringDecryptor("ScKit-b1be9956a380605400fcc0c8cbf1e087c86f94d25d56857b3469e2406a60d81d9dfbd9fdc03b5748d26d430dd5ff2ea19ac2612b00eccf85ef7e3545114936ee", "ScKit-9ccaf29f6027f37b"), 604800000L);

    // Registered with the factory but not kept in a field
    static {
        // Its 3600000 matches hourWindow and refreshInterval, which is one hour in milliseconds.
        // Because of its place in the text it is registered after weekWindow and before
        // sessionWindow.
        factory.longFlag(StringDecoder.StringDecryptor("ScKit-cd588ea7033cc720845226d373c6aec0dbd074bd8019e876db82a793a8d7c9a5869f65798376bbffe7eecde1182659d9", "ScKit-9ccaf29f6027f37b"), 3600000L);
    }

    /**
     * This is a different flag from sessionTimeout: 5000 here against 1_800_000 there.
     */
    public static final Flag<Long> sessionWindow = factory.longFlag(StringDecoder.StringDecryptor("ScKit-bd1a5ba3e2d8c03c285d817128ab5c39d6c0c9fed20c2f944244b581aaf58decd6ba62a02bd65b503667e14ecfa96d2840e385f7d34a29cba0ee7f80ea0c7821", "ScKit-9ccaf29f6027f37b"), 5000L);

    // Registered with the factory but not kept in a field
    static {
        // Like the first static block, this registers a string flag that no getter serves. It lies
        // between sessionWindow and dailyRefresh in registration order.
        factory.stringFlag(StringDecoder.StringDecryptor("ScKit-3037d48d5d5c1a9cf7103152b988496692ac6d00640ea4493e764b67c972875e", "ScKit-9ccaf29f6027f37b"), StringDecoder.StringDecryptor("ScKit-818a4373b2c905fae7d63ba54ba75dfe", "ScKit-9ccaf29f6027f37b"));
    }

    public static final Flag<Long> dailyRefresh = factory.longFlag(StringDecoder.StringDecryptor("ScKit-b1be9956a380605400fcc0c8cbf1e087fd5371fa7564c6dfcb818f3e7eb2165f05acbd9fb89b2d906efd12c195ae3215", "ScKit-9ccaf29f6027f37b"), 86400000L);
    /**
     * 43200000 is half of 86400000, that is, 12 hours.
     */
    public static final Flag<Long> halfDayWindow = factory.longFlag(StringDecoder.StringDecryptor("ScKit-b1be9956a380605400fcc0c8cbf1e087e93f37e6708da3364ae61a981689b31bad5978b15610c31a14125451c36e47b1", "ScKit-9ccaf29f6027f37b"), 43200000L);
    /**
     * 15000 is 15 seconds in milliseconds.
     */
    public static final Flag<Long> idleTimeout = factory.longFlag(StringDecoder.StringDecryptor("ScKit-b1be9956a380605400fcc0c8cbf1e087edc43d9572d11e17ca113ad029407dceed93e8df5cfe01395ab98ed4a30caeba", "ScKit-9ccaf29f6027f37b"), 15000L);
    public static final Flag<Long> hourWindow = factory.longFlag(StringDecoder.StringDecryptor("ScKit-b1be9956a380605400fcc0c8cbf1e087e99e418b5e9b2bfa51f69b17846fc543", "ScKit-9ccaf29f6027f37b"), 3600000L);
    /**
     * 65536 is 2^16, the same default as chunkSize.
     */
    public static final Flag<Long> bufferSize = factory.longFlag(StringDecoder.StringDecryptor("ScKit-b1be9956a380605400fcc0c8cbf1e08781e0d6d94e8c5187ad9b4a180098b46371ef84270b504c04441a9dd1b8a2d775", "ScKit-9ccaf29f6027f37b"), 65536L);
    public static final Flag<Long> minBatch = factory.longFlag(StringDecoder.StringDecryptor("ScKit-b1be9956a380605400fcc0c8cbf1e0872e1f0907adbce28279d82c6062c8b75b", "ScKit-9ccaf29f6027f37b"), 100L);
    public static final Flag<Long> queueLimit = factory.longFlag(StringDecoder.StringDecryptor("ScKit-b1be9956a380605400fcc0c8cbf1e087224624c028332c0faee1f8d0a2ab711c4e177937fa4e1c74a2539644c94753f2", "ScKit-9ccaf29f6027f37b"), 500L);
    /**
     * minBatch 100, queueLimit 500 and pageLimit 1000 are independent flags; nothing here checks
     * any ordering between them.
     */
    public static final Flag<Long> pageLimit = factory.longFlag(StringDecoder.StringDecryptor("ScKit-b1be9956a380605400fcc0c8cbf1e0874eb843e2e561cf33eb4b94311281bdd72e5af5793dbcbed451b6b2f53ef9dec9", "ScKit-9ccaf29f6027f37b"), 1000L);

    /**
     * The third StringDecryptor second argument begins here and is shared by every call down to
     * refreshInterval.
     */
    public static final Flag<Long> apiTimeout = factory.longFlag(StringDecoder.StringDecryptor("ScKit-3650b9ec0a69545c0962697bfb8aaeef91a41f4db973b7e0f1ecc85ad67cc322ec70ecc80d9a6015e37b1b076ae6b718", "ScKit-50cb96da01e2ee67"), 1000L);
    public static final Flag<Long> bulkBatchSize = factory.longFlag(StringDecoder.StringDecryptor("ScKit-3650b9ec0a69545c0962697bfb8aaeef91a41f4db973b7e0f1ecc85ad67cc3228a2fd8dd27dad3fdd72e6831b1e52572", "ScKit-50cb96da01e2ee67"), 100000L);
    public static final Flag<Long> cacheLimit = factory.longFlag(StringDecoder.StringDecryptor("ScKit-3650b9ec0a69545c0962697bfb8aaeefdbbdc7a98eb8ef7e2b14530701e4abad9944d1033be2b39e346e8ddfd7e547ee", "ScKit-50cb96da01e2ee67"), 50000L);
    /**
     * 2419200000 is 28 × 86400000, which is 28 days. It exceeds Integer.MAX_VALUE (2147483647), so
     * the literal compiles only because of its L suffix.
     */
    public static final Flag<Long> monthWindow = factory.longFlag(StringDecoder.StringDecryptor("ScKit-3650b9ec0a69545c0962697bfb8aaeeff97c2bb658f56d48394c7372e413e77adab5b084d4df51dfc3fed3c76ae2150a", "ScKit-50cb96da01e2ee67"), 2419200000L);
    /**
     * The default is a count, 10, not a duration.
     */
    public static final Flag<Long> authAttempts = factory.longFlag(StringDecoder.StringDecryptor("ScKit-3809d2lh6j76759b6790002jsm3iatik1clt03v2014gr2fcqc92emx3908426k7xwtmt557b9p713lidk79ak967o7m8200", "ScKit-50cb96da01e2ee67"), 10L);
    public static final Flag<Long> chunkSize = factory.longFlag(StringDecoder.StringDecryptor("ScKit-3650b9ec0a69545c0962697bfb8aaeef8da50de218c117fc3d3261c2fe332142dab5b084d4df51dfc3fed3c76ae2150a", "ScKit-50cb96da01e2ee67"), 65536L);
    /**
     * The default is a count of 6.
     */
    public static final Flag<Long> reconnectLimit = factory.longFlag(StringDecoder.StringDecryptor("ScKit-3650b9ec0a69545c0962697bfb8aaeefe612ebbb66588408ab2cd0e0dbe8d377", "ScKit-50cb96da01e2ee67"), 6L);
    public static final Flag<Long> sessionTimeout = factory.longFlag(StringDecoder.StringDecryptor("ScKit-3650b9ec0a69545c0962697bfb8aaeeff1708aa492ed2ae822c7bb7cbc21ba7a", "ScKit-50cb96da01e2ee67"), 1_800_000L); // 30 min
    /**
     * Unlike primaryKey and secondaryKey, this string flag appears in the third group of
     * registrations.
     */
    public static final Flag<String> secretKey = factory.stringFlag(StringDecoder.StringDecryptor("ScKko-0504r7yf7m15061c6321431dss7pjjyhs51zgv1e1o0455iku27d11p3y86n7743", "ScKit-50cb96da01e2ee67"), StringDecoder.StringDecryptor("ScKao-o7u4lb33x1556v988nw012h28u112m27253l0m5h42l273tt4r9c4t2c5d45554k", "ScKit-50cb96da01e2ee67"));
    /**
     * 3600000 equals 60 × 60 × 1000, the same default as hourWindow.
     */
    public static final Flag<Long> refreshInterval = factory.longFlag(StringDecoder.StringDecryptor("ScKit-3650b9ec0a69545c0962697bfb8aaeefb57e4fa81485550a93f12cd4d3e34dfc1f392d8d30f74070918d5d94c18d2a13", "ScKit-50cb96da01e2ee67"), 3600000L); // 1 hr

    /**
     * Each of the 33 flags held in a field has exactly one getter, listed in an order unrelated to
     * the field order. The three flags registered only in static blocks have none. This class
     * stores no copy, so each call returns whatever the flag's get yields at that moment.
     */
    @Override public long getMonthWindow()        { return monthWindow.get();        }
    @Override public long getAuthAttempts()       { return authAttempts.get();       }
    @Override public long getChunkSize()          { return chunkSize.get();          }
    @Override public long getReconnectLimit()     { return reconnectLimit.get();     }
    @Override public long getSessionTimeout()     { return sessionTimeout.get();     }
    @Override public long getMinBatch()           { return minBatch.get();           }
    @Override public long getPollInterval()       { return pollInterval.get();       }
    /**
     * hourWindow and refreshInterval share the default 3600000, but each getter reads its own
     * flag.
     */
    @Override public long getHourWindow()         { return hourWindow.get();         }
    @Override public long getBufferSize()         { return bufferSize.get();         }
    @Override public long getRequestTimeout()     { return requestTimeout.get();     }
    @Override public long getDailyInterval()      { return dailyInterval.get();      }
    /**
     * The string getters return the flag value as get gives it, with no trimming or parsing here.
     */
    @Override public String getPrimaryKey()       { return primaryKey.get();         }
    @Override public String getSecondaryKey()     { return secondaryKey.get();       }
    @Override public long getItemLimit()          { return itemLimit.get();          }
    @Override public long getQueueLimit()         { return queueLimit.get();         }
    @Override public long getRetryDelay()         { return retryDelay.get();         }
    @Override public long getShortWindow()        { return shortWindow.get();        }
    @Override public long getMediumWindow()       { return mediumWindow.get();       }
    @Override public long getBurstDelay()         { return burstDelay.get();         }
    @Override public long getBatchSizeLimit()     { return batchSizeLimit.get();     }
    @Override public long getDailyRefresh()       { return dailyRefresh.get();       }
    @Override public long getBulkBatchSize()      { return bulkBatchSize.get();      }
    /**
     * secretKey is served the same way as the other two string flags.
     */
    @Override public String getSecretKey()        { return secretKey.get();          }
    @Override public long getHalfDayWindow()      { return halfDayWindow.get();      }
    @Override public long getCacheLimit()         { return cacheLimit.get();         }
    @Override public long getRefreshInterval()    { return refreshInterval.get();    }
    @Override public long getIdleTimeout()        { return idleTimeout.get();        }
    @Override public long getWeekWindow()         { return weekWindow.get();         }
    @Override public long getPageLimit()          { return pageLimit.get();          }
    /**
     * retryCount and retryDelay are read separately. Any combined retry schedule built from them
     * is left to callers.
     */
    @Override public long getRetryCount()         { return retryCount.get();         }
    @Override public long getSessionWindow()      { return sessionWindow.get();      }
    @Override public long getApiTimeout()         { return apiTimeout.get();         }
    /**
     * dailyCleanup is the last getter, even though its flag sits in the second group of fields.
     */
    @Override public long getDailyCleanup()       { return dailyCleanup.get();       }

}
