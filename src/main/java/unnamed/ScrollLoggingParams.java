/*
 * Value holder pairing an InteractionLogger with an Optional shorts experience type, which the
 * scroll listener reads at drag start. equals, hashCode and toString all use these two fields, and
 * equals compares against any ScrollEventHolder through its getters.
 */
package unnamed;

import j$.util.Optional;

public final class ScrollLoggingParams extends ScrollEventHolder {
    public final InteractionLogger interactionLogger;
    private final Optional shortsExperienceType;

    public ScrollLoggingParams(InteractionLogger interactionLogger,
                               Optional shortsExperienceType) {
        this.interactionLogger = interactionLogger;
        this.shortsExperienceType = shortsExperienceType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        // Works against any ScrollEventHolder subtype: it compares getTracker first, then calls
        // the other's reset and compares findTracker.
        if (!(obj instanceof ScrollEventHolder)) return false;

        ScrollEventHolder logger = (ScrollEventHolder) obj;
        InteractionLogger logger2 = logger.getTracker();

        if (!this.interactionLogger.equals(logger2)) return false;

        logger.reset();

        Optional optional = logger.findTracker();

        if (this.shortsExperienceType.equals(optional)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        int logger = this.interactionLogger.hashCode();
        // Both fields feed the hash, matching equals; a null logger throws NullPointerException
        // here, in equals and in toString.
        return (logger ^ 1000003) * -721379959 ^ this.shortsExperienceType.hashCode();
    }

    @Override
    public final String toString() {
        Optional optional = this.shortsExperienceType;
        return "ScrollLoggingParams{interactionLogger=" + this.interactionLogger.toString() + ", interactionLoggerSupplier=null, shortsExperienceType=" + optional.toString() + "}";
    }

    @Override
    public final InteractionLogger getTracker() {
        return this.interactionLogger;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final Optional findTracker() {
        return this.shortsExperienceType;
    }
}
