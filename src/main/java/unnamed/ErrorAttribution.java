package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Attributes an elements error to one source: its oneof errorSource holds the int id of a command
 * extension (case 1), type extension (case 2), property extension (case 3) or model extension
 * (case 4); case 0 means no source is set. ErrorAttributionFormatter describes it.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): errorSourceCase and errorSource are plain Java fields, not in
 * the message info.
 */
public final class ErrorAttribution extends FieldlessMessage {
    public static final ErrorAttribution DEFAULT_INSTANCE;

    /** Not on the wire: numbers unknown. The set case of errorSource (1 to 4), or 0 when none is set. */
    public int errorSourceCase;
    /**
     * Not on the wire: numbers unknown. The set source id, boxed as an Integer; meaningful only while
     * errorSourceCase is not 0.
     */
    public Object errorSource;

    static {
        final ErrorAttribution defaultInstance = new ErrorAttribution();
        registerDefaultInstance(ErrorAttribution.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ErrorAttribution() {
    }

    @Override
    protected ErrorAttribution defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ErrorAttribution newInstance() {
        return new ErrorAttribution();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ErrorAttributionBuilder();
    }
}
