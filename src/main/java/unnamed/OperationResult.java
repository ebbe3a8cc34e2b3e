package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The result of applying one section operation (SectionOperationApplier): code 0 means success,
 * a non-zero code comes with a message telling what failed.
 * Not on the wire: numbers unknown. code and message are plain Java fields, not in the message
 * info; a new instance holds code 0 and an empty message.
 */
public final class OperationResult extends FieldlessMessage {
    public static final OperationResult DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. 0 is success. */
    public int code;
    /** Not on the wire: number unknown. */
    public String message = "";

    static {
        final OperationResult defaultInstance = new OperationResult();
        registerDefaultInstance(OperationResult.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private OperationResult() {
    }

    @Override
    protected OperationResult defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected OperationResult newInstance() {
        return new OperationResult();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new OperationResultBuilder();
    }
}
