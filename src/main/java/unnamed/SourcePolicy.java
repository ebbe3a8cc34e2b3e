/*
 * Holds an internal flag, a readOnly flag that the constructor sets to false, and lists of allowed
 * and denied rules. SourcePolicyBuilder.build() ends in this constructor. The static block creates
 * EXTERNAL, an external policy with no rules. It also runs two more builder setups, one external
 * with a ProviderSourceLevel rule and one internal.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class SourcePolicy {
    public static final SourcePolicy EXTERNAL;
    public final boolean internal;
    public final boolean readOnly;
    public final ImmutableList allowedRules;
    public final ImmutableList deniedRules;

    static {
        final SourcePolicyBuilder builder = new SourcePolicyBuilder();
        // The same set-once rule for internal guards each of the three builders in this block.
        if (builder.internal != null) {
            throw new IllegalStateException("A SourcePolicy can only set internal() or external() once.");
        }
        // external holds Boolean.FALSE and is reused for the second builder.
        final Boolean external = builder.internal = Boolean.FALSE;
        EXTERNAL = builder.build();
        final SourcePolicyBuilder builder2 = new SourcePolicyBuilder();
        if (builder2.internal != null) {
            throw new IllegalStateException("A SourcePolicy can only set internal() or external() once.");
        }
        builder2.internal = external;
        final ProviderSourceLevel rule = new ProviderSourceLevel();
        // Throws NullPointerException if internal was not set before the rule is added.
        builder2.internal.getClass();
        builder2.rules.add(rule);
        builder2.build();
        final SourcePolicyBuilder builder3 = new SourcePolicyBuilder();
        if (builder3.internal != null) {
            throw new IllegalStateException("A SourcePolicy can only set internal() or external() once.");
        }
        builder3.internal = Boolean.TRUE;
        builder3.build();
    }

    public SourcePolicy(final boolean internal, final ImmutableList allowedRules, final ImmutableList deniedRules) {
        this.internal = internal;
        this.readOnly = false;
        this.allowedRules = allowedRules;
        this.deniedRules = deniedRules;
    }
}
