/*
 * Collects the internal choice and the rule lists for a SourcePolicy; build() turns rules into
 * allowedRules and secondaryRules into deniedRules.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class SourcePolicyBuilder {
    /**
     * Null until chosen; build() requires it to be set.
     */
    public Boolean internal;
    public final ImmutableList.Builder rules;
    private final ImmutableList.Builder secondaryRules;

    public SourcePolicyBuilder() {
        this.rules = ImmutableList.builder();
        this.secondaryRules = ImmutableList.builder();
    }

    public final SourcePolicy build() {
        final Boolean internal = this.internal;
        // Throws NullPointerException when internal was never set, so every built policy has an
        // explicit choice.
        internal.getClass();
        final Object defaultPolicy = SourcePolicy.EXTERNAL;
        final ImmutableList.Builder rules = this.rules;
        ImmutableList allowed = rules.build();
        final ImmutableList.Builder secondaryRules = this.secondaryRules;
        ImmutableList secondary = secondaryRules.build();
        return new SourcePolicy(internal, allowed, secondary);
    }
}
