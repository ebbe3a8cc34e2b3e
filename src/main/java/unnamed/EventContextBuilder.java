/*
 * Mutable builder for ImmutableEventContext. It either copies every field from an existing
 * ImmutableEventContext, or starts empty with both Optionals empty and gets its values through the
 * setters. build() checks that all required values are present before creating the immutable
 * context. initializedFlags keeps one bit per primitive property: 1 timestamp, 2 lastActivityMs, 4
 * isPageSystem, 8 isIncognito.
 */
package unnamed;

import j$.util.Optional;

public final class EventContextBuilder extends SourceKey {
    public long timestamp;
    public long lastActivityMs;
    public String identityId;
    public Optional visitorId;
    public AutomatedLogEventSource automatedLogEventSource;
    public Optional delayedEventTier;
    public boolean isIncognito;
    /**
     * Bitmask of primitive properties that have been set; 15 means all four bits are set.
     */
    public byte initializedFlags;

    public EventContextBuilder(InteractionEventContext interactionEventContext) {
        this.visitorId = Optional.empty();
        this.delayedEventTier = Optional.empty();
        // Throws ClassCastException if the given context is not an ImmutableEventContext.
        ImmutableEventContext eventContext = (ImmutableEventContext) interactionEventContext;
        this.timestamp = ((ImmutableEventContext) eventContext).timestamp;
        this.lastActivityMs = ((ImmutableEventContext) eventContext).lastActivityMs;
        this.identityId = ((ImmutableEventContext) eventContext).identityId;
        this.visitorId = ((ImmutableEventContext) eventContext).visitorId;
        this.automatedLogEventSource = ((ImmutableEventContext) eventContext).automatedLogEventSource;
        this.delayedEventTier = ((ImmutableEventContext) eventContext).delayedEventTier;
        this.isIncognito = ((ImmutableEventContext) eventContext).isIncognito;
        // Copying counts as setting every primitive property, so all four bits are set.
        this.initializedFlags = (byte) 15;
    }

    public EventContextBuilder() {
        this.visitorId = Optional.empty();
        this.delayedEventTier = Optional.empty();
    }

    @Override
    public final InteractionEventContext build() {
        // Building needs all four flag bits plus a non-null identityId and
        // automatedLogEventSource.
        if (this.initializedFlags == 15 && this.identityId != null && this.automatedLogEventSource != null) {
            return new ImmutableEventContext(this.timestamp, this.lastActivityMs,
                    this.identityId, this.visitorId, this.automatedLogEventSource,
                    this.delayedEventTier, this.isIncognito);
        }
        // Otherwise every missing property is listed. For example, flags 3 with a null identityId
        // gives "Missing required properties: identityId isPageSystem isIncognito".
        StringBuilder missing = new StringBuilder();
        if ((this.initializedFlags & 1) == 0) {
            missing.append(" timestamp");
        }
        if ((this.initializedFlags & 2) == 0) {
            missing.append(" lastActivityMs");
        }
        if (this.identityId == null) {
            missing.append(" identityId");
        }
        if (this.automatedLogEventSource == null) {
            missing.append(" automatedLogEventSource");
        }
        if ((this.initializedFlags & 4) == 0) {
            missing.append(" isPageSystem");
        }
        if ((this.initializedFlags & 8) == 0) {
            missing.append(" isIncognito");
        }
        throw new IllegalStateException("Missing required properties:" + missing.toString());
    }

    @Override
    public final void setAutomatedLogEventSource(AutomatedLogEventSource source) {
        // Sets no flag bit; build() judges this property by whether the field is non-null.
        this.automatedLogEventSource = source;
    }

    @Override
    public final void setLastActivityMs(long ms) {
        this.lastActivityMs = ms;
        // Setting bit 2 lets build() count lastActivityMs as set even when its value is zero.
        this.initializedFlags = (byte) (this.initializedFlags | 2);
    }

    @Override
    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        this.initializedFlags = (byte) (this.initializedFlags | 1);
    }
}
