package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The event BaseVisitorIdDecorator logs (as payload 281 of a ClientLogEvent) when a visitor data
 * fetch fails. Not on the wire (number unknown): errorType, the stored enum number of the error,
 * with its presence bit 1 in bitField0_; it is a plain Java field, not in the message info.
 */
public final class FetchErrorEvent extends FieldlessMessage {

    /** Presence bits; bit 1 marks errorType as set. */
    public int bitField0_;
    /** Not on the wire: the error's enum number; number unknown. */
    public int errorType;

    public static final FetchErrorEvent DEFAULT_INSTANCE;

    static {
        final FetchErrorEvent message = new FetchErrorEvent();
        registerDefaultInstance(FetchErrorEvent.class, DEFAULT_INSTANCE = message);
    }

    private FetchErrorEvent() {
    }

    @Override
    protected FetchErrorEvent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FetchErrorEvent newInstance() {
        return new FetchErrorEvent();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new FetchErrorEventBuilder();
    }
}
