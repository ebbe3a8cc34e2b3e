package unnamed;

import com.google.common.collect.ImmutableList;

public final class SourcePolicyBuilder {
    public Boolean internal;
    public final baim rules;
    private final baim secondaryRules;

    public SourcePolicyBuilder() {
        this.rules = new baim(4);
        this.secondaryRules = new baim(4);
    }

    public final SourcePolicy build() {
        final Boolean internal = this.internal;
        // internal must be set before build; a null value throws NullPointerException here.
        internal.getClass();
        final Object defaultPolicy = SourcePolicy.EXTERNAL;
        final baim rules = this.rules;
        // Each builder is marked before its contents back the policy; an empty builder yields the
        // shared empty instance.
        rules.c = true;
        final int ruleCount = rules.b;
        ImmutableList allowed;
        if (ruleCount == 0) {
            allowed = bapi.b;
        }
        else {
            allowed = new bapi(rules.a_2, ruleCount);
        }
        final baim secondaryRules = this.secondaryRules;
        secondaryRules.c = true;
        final int secondaryCount = secondaryRules.b;
        ImmutableList secondary;
        if (secondaryCount == 0) {
            secondary = bapi.b;
        }
        else {
            secondary = new bapi(secondaryRules.a_2, secondaryCount);
        }
        return new SourcePolicy(internal, allowed, secondary);
    }
}
