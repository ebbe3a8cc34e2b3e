package unnamed;

import com.google.common.collect.ImmutableMap;

import j$.util.Optional;

import java.util.Map;

/**
 * The intent extras allowlist that ExtrasFilter reads: per component, per action ("_ACTION_NONE",
 * "_ACTION_ANY" or the action itself), the set of classes each extra key may hold. The self rules
 * apply to intents aimed at the app itself, the target rules to other intents; an override map,
 * when present, wins for the components it lists.
 */
public final class ExtrasAllowlist {
    public final Map selfRules;
    public final Map targetRules;
    public final Optional<ImmutableMap> selfOverride;
    public final Optional<ImmutableMap> targetOverride;

    public ExtrasAllowlist(Map selfRules, Map targetRules, Optional<ImmutableMap> selfOverride, Optional<ImmutableMap> targetOverride) {
        this.selfRules = selfRules;
        this.targetRules = targetRules;
        this.selfOverride = selfOverride;
        this.targetOverride = targetOverride;
    }
}
