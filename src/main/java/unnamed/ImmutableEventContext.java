/*
 * Immutable value holding the context attached to a logged interaction event. It carries two
 * timestamps, an identity, an optional visitor id, an optional delayed-event tier, the automated
 * event source and an incognito flag. Getters return the fields directly. equals, hashCode and
 * toString cover all seven fields, plus an isPageSystem property that is fixed at false here.
 * EventContextBuilder.build() creates instances.
 */
package unnamed;

import j$.util.Optional;

public final class ImmutableEventContext extends InteractionEventContext {
    public final long timestamp;
    public final long lastActivityMs;
    public final Optional visitorId;
    public final String identityId;
    public final boolean isIncognito;
    public final AutomatedLogEventSource automatedLogEventSource;
    public final Optional delayedEventTier;

    /**
     * No argument is null-checked. equals and hashCode dereference identityId, visitorId,
     * automatedLogEventSource and delayedEventTier, so those must be non-null.
     */
    public ImmutableEventContext(long timestamp, long lastActivityMs, String identityId,
                                 Optional optVisitorId, AutomatedLogEventSource source, Optional delayedEventTier,
                                 boolean isIncognito) {
        this.timestamp = timestamp;
        this.lastActivityMs = lastActivityMs;
        this.identityId = identityId;
        this.visitorId = optVisitorId;
        this.automatedLogEventSource = source;
        this.delayedEventTier = delayedEventTier;
        this.isIncognito = isIncognito;
    }

    @Override
    public final long getLastActivityMs() {
        return this.lastActivityMs;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final AutomatedLogEventSource getAutomatedLogEventSource() {
        return this.automatedLogEventSource;
    }

    @Override
    public final Optional getDelayedEventTier() {
        return this.delayedEventTier;
    }

    @Override
    public final Optional getVisitorId() {
        return this.visitorId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any InteractionEventContext can compare equal, not only this class, because the
        // comparison goes through the interface getters.
        if (obj instanceof InteractionEventContext) {
            InteractionEventContext other = (InteractionEventContext) obj;
            if (this.timestamp == other.getTimestamp()
                    && this.lastActivityMs == other.getLastActivityMs()
                    && this.identityId.equals(other.getIdentityId())
                    && this.visitorId.equals(other.getVisitorId())
                    && this.automatedLogEventSource.equals(other.getAutomatedLogEventSource())) {
                // validate() is called on the other context before its tier and incognito flag are
                // read; this class's own validate() does nothing.
                other.validate();
                return this.delayedEventTier.equals(other.getDelayedEventTier())
                        && this.isIncognito == other.isIncognito();
            }
        }
        return false;
    }

    @Override
    public final String getIdentityId() {
        return this.identityId;
    }

    @Override
    public final boolean isIncognito() {
        return this.isIncognito;
    }

    @Override
    public final void validate() {
    }

    @Override
    public final int hashCode() {
        long lastActivityMs = this.lastActivityMs;
        long timestamp = this.timestamp;
        // Each step multiplies by 1000003 and XORs in the next field's hash. Longs are folded as
        // (v ^ v >>> 32), and booleans become 1231 for true and 1237 for false. The fixed 1237
        // stands for isPageSystem being false; for example, isIncognito true ends with ^ 1231.
        return ((((((((int) (timestamp ^ (timestamp >>> 32)) ^ 1000003) * 1000003
                ^ (int) (lastActivityMs ^ (lastActivityMs >>> 32))) * 1000003
                ^ this.identityId.hashCode()) * 1000003
                ^ this.visitorId.hashCode()) * 1000003
                ^ this.automatedLogEventSource.hashCode()) * 1000003
                ^ 1237) * 1000003
                ^ this.delayedEventTier.hashCode()) * 1000003
                ^ (this.isIncognito ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        long timestamp = this.timestamp;
        long lastActivityMs = this.lastActivityMs;
        String identityId = this.identityId;
        String visitorId = String.valueOf(this.visitorId);
        // The event source is printed as its numeric value, not its name.
        String source = Integer.toString(this.automatedLogEventSource.number);
        String tier = String.valueOf(this.delayedEventTier);
        StringBuilder sb = new StringBuilder("EventContext{");
        sb.append("timestamp=").append(timestamp).append(", ");
        sb.append("lastActivityMs=").append(lastActivityMs).append(", ");
        sb.append("identityId=").append(identityId).append(", ");
        sb.append("visitorId=").append(visitorId).append(", ");
        sb.append("automatedLogEventSource=").append(source).append(", ");
        // isPageSystem is always printed as false.
        sb.append("isPageSystem=").append(false).append(", ");
        sb.append("delayedEventTier=").append(tier).append(", ");
        sb.append("isIncognito=").append(isIncognito).append("}");
        return sb.toString();
    }
}
