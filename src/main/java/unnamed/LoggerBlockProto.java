package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Names a logging block (LoggingInstance.buildLoggerBlock). Its field numbers appear nowhere in the
 * tree, so its message info lists no fields: nothing is read from or written to the wire.
 */
public final class LoggerBlockProto extends FieldlessMessage {
    public static final LoggerBlockProto defaultInstance;

    static {
        final LoggerBlockProto instance = new LoggerBlockProto();
        registerDefaultInstance(LoggerBlockProto.class, defaultInstance = instance);
    }

    /** Presence bits: 1 for name. */
    public int bitField0;
    /** The block's name. Not on the wire: numbers unknown. */
    public String name = "";

    private LoggerBlockProto() {
    }

    @Override
    protected LoggerBlockProto defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected LoggerBlockProto newInstance() {
        return new LoggerBlockProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new LoggerBlockProtoBuilder();
    }
}
