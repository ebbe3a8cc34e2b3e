package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import java.util.function.Function;

/**
 * Base of the net client-event loggers: builds an event request for a payload, and logs client
 * events now, at a given time, for an identity, blocking for an identity key, with options, or with
 * a delayed-event tier.
 */
public abstract class BaseEventLogger {

    public abstract EventRequest createEvent(Object payload, ClientEventType clientEventType);

    public abstract boolean logClientEvent(ClientLogEvent clientLogEvent);

    public abstract boolean logClientEventAtTime(ClientLogEvent clientLogEvent, long eventTimeMillis);

    public abstract boolean logClientEventForIdentity(ClientLogEvent clientLogEvent, Identity identity);

    public abstract boolean logClientEventBlocking(ClientLogEvent clientLogEvent, Identity identity, long eventTimeMillis, IdentityKey identityKey);

    public abstract void logClientEventWithOptions(ClientLogEvent clientLogEvent, ClientEventOptions clientEventOptions);

    public abstract void logDefaultEvent(ClientLogEvent clientLogEvent);

    public abstract void logBuilderWithOptions(Function function, ClientEventOptions clientEventOptions);

    public abstract void logClientEventWithExtension(ClientLogEvent clientLogEvent, DelayedEventTier tier);

    /**
     * Releases what the logger holds. A logger that holds nothing keeps this as is.
     */
    public void close() {
    }
}
