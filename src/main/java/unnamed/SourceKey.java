package unnamed;

/**
 * Builder of an InteractionEventContext: the event's timestamp, its automated log event source and
 * the time since the last activity (-1 when unknown) are set before build.
 */
public abstract class SourceKey {
    public abstract InteractionEventContext build();

    public abstract void setAutomatedLogEventSource(AutomatedLogEventSource source);

    public abstract void setLastActivityMs(long ms);

    public abstract void setTimestamp(long timestamp);
}
