package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * One log throttle rule of the player config: log lines of an error type that match a pattern are
 * let through only once every {@code sampleRate} hits, within a window counted from when the rule
 * was read.
 * Not on the wire: numbers unknown. Its fields are plain Java fields, not in the message info;
 * nothing is read from or written to the wire for them.
 */
public final class LogThrottleRule extends FieldlessMessage {
    public static final LogThrottleRule DEFAULT_INSTANCE;

    static {
        LogThrottleRule message = new LogThrottleRule();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(LogThrottleRule.class, message);
    }

    /** The error type number the rule applies to. Not on the wire: number unknown. */
    public int errorType;
    /** Regular expression searched for in the log line. Not on the wire: number unknown. */
    public String messagePattern = "";
    /** Seconds the rule applies for; 0 or less never expires. Not on the wire: number unknown. */
    public long windowSeconds;
    /** One hit in this many passes; 1 or less lets every hit through. Not on the wire: number unknown. */
    public int sampleRate;

    private LogThrottleRule() {
    }

    @Override
    protected LogThrottleRule defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LogThrottleRule newInstance() {
        return new LogThrottleRule();
    }
}
