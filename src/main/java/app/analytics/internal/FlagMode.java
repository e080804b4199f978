package app.analytics.internal;

import app.config.ConfigItem;
import app.config.FeatureGuard2;
import app.config.FlagMessage;
import app.config.FlagSettings;
import app.strings.StringDecoder;

/**
 * Audience filter rule backed by FlagSettings. It always reports itself as negated and never as
 * active.
 */
public final class FlagMode extends RuleBase {
    public final FlagSettings settings;
    public final AudienceFilterEvaluator owner;

    public FlagMode(AudienceFilterEvaluator owner, String configName, int ruleIndex, FlagSettings flagAudienceFilter) {
        super(configName, ruleIndex);
        this.owner = owner;
        settings = flagAudienceFilter;
    }

    @Override
    public final int getOperator() {
        return settings.getValue();
    }

    @Override
    public final boolean isNegated() {
        return true;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    /**
     * Returns false only when the criteria could not be evaluated. True means the rule was
     * handled, even when no match state changed.
     */
    public final boolean applyResult(Long timestamp1, Long timestamp2, FlagMessage criteria, boolean overwriteExisting) {
        FeatureGuard2.check();
        boolean audienceCheckEnabled = owner.manager.getFeatureFlags().getBoolean(ruleName, ConfigKeys.AUDIENCE_CHECK_FLAG);
        boolean hasValue = settings.hasCachedValue() || settings.hasOverride() || settings.hasDefault();
        // When overwriting, a rule with no cached value, override or default is skipped and
        // counted as handled.
        if (overwriteExisting && !hasValue) {
            owner.manager.getLogger().getDebugLogger().log(StringDecoder.StringDecryptor("ScKit-e647154a962ec1c39dda5bfdda93da3729b8b73606028a0e823dade45371aa147e67b0aea7590e819be98680b490d13cab4f4aa5892c1ccc4c14826a75032079b3a8fbd478994e0fa6025d7924e9525fabe70e7ea4bc61f5ae2c288d85a84761288ef2eea3e0febc9142e4f7205faa517cc02701f8f71b1f91631da5c5e62455", "ScKit-ccd3b7a2f0f0f7ea"), ruleIndex, settings.hasValue() ? settings.getValue() : null);
            return true;
        }

        // Stays null when the criteria cannot be evaluated
        Boolean match = null;
        ConfigItem configAudienceFilter = settings.getConfigItem();
        // The case-sensitive bit of the config item decides whether the raw match result is
        // inverted.
        boolean negated = configAudienceFilter.isNegated();
        // Criteria are tried in a fixed order: sequence, then weight, then config key. Only the
        // first present field is evaluated.
        if (criteria.hasSequence()) {
            if (!configAudienceFilter.isComparable()) {
                owner.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-8e1a4e94365306fd926784832f1d694597ded391a64bbb785ca7771cd73de9829f8712d82bf45111d4e58916535193be", "ScKit-32b7afeb42461a95"), owner.manager.getDatabase().redactUrl(criteria.getAppId()));
            } else {
                match = invertIfSet(RuleBase.matchLong(criteria.getSequence(), configAudienceFilter.getNumberRule()), negated);
            }
        } else if (criteria.hasWeight()) {
            if (!configAudienceFilter.isComparable()) {
                owner.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-8e1a4e94365306fd926784832f1d6945d9d4d8a3a96ca3c55780267a7dbbadbf75bdec2e04360653c6b073e904cc19b1", "ScKit-32b7afeb42461a95"), owner.manager.getDatabase().redactUrl(criteria.getAppId()));
            } else {
                match = invertIfSet(RuleBase.matchDouble(criteria.getWeight(), configAudienceFilter.getNumberRule()), negated);
            }
        } else {
            if (!criteria.hasConfigKey()) {
                owner.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-86c25c338cfd95ab0920949079a9c5ba4cfd739d9a54e008792e0356eef5cf778848c1235cddb95d944a7967e2870b66", "ScKit-075c8c66590966f0"), owner.manager.getDatabase().redactUrl(criteria.getAppId()));
            } else if (!configAudienceFilter.hasOperator()) {
                if (!configAudienceFilter.isComparable()) {
                    owner.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-95fdd36a6470bb7e21ec63a1eb9ab192a2c0fa63d4fab4dff32d316d04eb1321fa4cafc0e0cff57680293816c5999e8f", "ScKit-32b7afeb42461a95"), owner.manager.getDatabase().redactUrl(criteria.getAppId()));
                } else if (!PayloadUtils.isEmpty(criteria.getConfigKey())) {
                    owner.manager.getLogger().warn().log(StringDecoder.StringDecryptor("ScKit-137abf3c3ce8dcf88cfdd9131371f6a2c517730c15df1b89f7083b46551331de47a5357e8c44267775e38fdf7180ff230aa9d30556fa3f9ff546176a7a2e96ab8f05872b5fd3e4d5bd5ff1b1df0a747d", "ScKit-32b7afeb42461a95"), owner.manager.getDatabase().redactUrl(criteria.getAppId()), criteria.getConfigKey());
                } else {
                    match = invertIfSet(RuleBase.matchNumericString(criteria.getConfigKey(), configAudienceFilter.getNumberRule()), negated);
                }
            } else {
                match = invertIfSet(RuleBase.matchStringRule(criteria.getConfigKey(), configAudienceFilter.getStringRule(), owner.manager.getLogger()), negated);
            }
        }

        LevelLogger logger = owner.manager.getLogger().verbose();
        Object result = match == null
                ? StringDecoder.StringDecryptor("ScKit-c0e11d9276708e2ce046bdc9274d9724", "ScKit-075c8c66590966f0") : match;
        logger.log(StringDecoder.StringDecryptor("ScKit-850690d8491edf3e56c32031dcbfc6a548f26c9a2c1098a13080e4c82834a35e", "ScKit-075c8c66590966f0"), result);
        if (match == null) {
            return false;
        }

        matched = Boolean.TRUE;
        // A rule with a default that did not match stops here, leaving the stored negated state
        // and the bounds unchanged.
        if (settings.hasDefault() && !match) {
            return true;
        }

        // When overwriting, the match result is stored only if a cached value exists.
        if (!overwriteExisting || settings.hasCachedValue()) {
            this.negated = match;
        }

        if (match && hasValue && criteria.hasTimestamp()) {
            long timestamp = criteria.getTimestamp();
            // timestamp1 replaces the criteria timestamp. timestamp2 then takes precedence when
            // the audience check is on, a cached value exists, there is no override, and
            // timestamp2 is non-null.
            if (timestamp1 != null) {
                timestamp = timestamp1;
            }

            if (audienceCheckEnabled && settings.hasCachedValue() && !settings.hasOverride() && timestamp2 != null) {
                timestamp = timestamp2;
            }

            // An override sets the upper bound; otherwise the timestamp becomes the lower bound.
            if (settings.hasOverride()) {
                maxBound = timestamp;
            } else {
                minBound = timestamp;
            }
        }

        return true;
    }
}
