package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

/**
 * The event logging config message of the delayed-event settings. Its fields are not known from the tree (no field numbers appear
 * anywhere), so its message info lists none: callers get the class, its default instance, builder and parser.
 * Not on the wire (number unknown): payloadConfigs, a plain Java field that PayloadInfoMapper reads.
 */
public final class EventLoggingConfig extends FieldlessMessage {
    public static final EventLoggingConfig DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. The payload configs (PayloadConfig) that PayloadInfoMapper maps by number. */
    public ProtobufList payloadConfigs = emptyProtobufList();

    static {
        final EventLoggingConfig defaultInstance = new EventLoggingConfig();
        registerDefaultInstance(EventLoggingConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private EventLoggingConfig() {
    }

    public static EventLoggingConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected EventLoggingConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected EventLoggingConfig newInstance() {
        return new EventLoggingConfig();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new EventLoggingConfigBuilder();
    }
}
