package unnamed;

import j$.util.Optional;

/**
 * The context a logged event is sent with. EventContextBuilder builds one (an ImmutableEventContext).
 */
public abstract class InteractionEventContext {

    public abstract long getLastActivityMs();

    public abstract long getTimestamp();

    public abstract AutomatedLogEventSource getAutomatedLogEventSource();

    public abstract Optional getDelayedEventTier();

    public abstract Optional getVisitorId();

    public abstract String getIdentityId();

    public abstract boolean isIncognito();

    public abstract void validate();
}
