/*
 * Stores a required visitor context and a nullable tier, and compares them by value, so two
 * contexts built from equal parts are equal and hash alike.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import unnamed.DelayedEventTier;

/**
 * Immutable BatchContext value: a visitor context (required) and a tier (may be null). equals,
 * hashCode and toString cover both fields.
 */
final class AutoValue_BatchContext extends BatchContext {
    private final VisitorContext visitorContext;
    private final DelayedEventTier tier;

    AutoValue_BatchContext(VisitorContext visitorContext, DelayedEventTier tier) {
        if (visitorContext == null) {
            throw new NullPointerException("Null visitorContext");
        }
        this.visitorContext = visitorContext;
        this.tier = tier;
    }

    @Override
    public VisitorContext getVisitorContext() {
        return this.visitorContext;
    }

    @Override
    public DelayedEventTier getTier() {
        return this.tier;
    }

    @Override
    public String toString() {
        return "BatchContext{visitorContext=" + this.visitorContext + ", tier=" + this.tier + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any BatchContext, not only this class, and reads the other side through its
        // getters.
        if (!(o instanceof BatchContext)) {
            return false;
        }
        BatchContext that = (BatchContext) o;
        // visitorContext is never null thanks to the constructor check, so only the tier needs a
        // null-safe comparison; two null tiers count as equal.
        return this.visitorContext.equals(that.getVisitorContext())
                && (this.tier == null ? that.getTier() == null : this.tier.equals(that.getTier()));
    }

    @Override
    public int hashCode() {
        // Combines the fields with the constant 1000003: start with it, xor the visitor hash,
        // multiply, then xor the tier hash, using 0 for a null tier, so the hash matches what
        // equals compares.
        int h = 1000003;
        h ^= this.visitorContext.hashCode();
        h *= 1000003;
        h ^= (this.tier == null) ? 0 : this.tier.hashCode();
        return h;
    }
}
