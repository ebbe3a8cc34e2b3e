package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

/**
 * The result of a zip code availability check, stored for the elements layer: the zip code, a
 * message, and the availability entries.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read
 * from or written to the wire. The fields below are plain Java fields; the presence bits are the ones
 * their writers set (1 zipCode_, 2 message_).
 */
public final class AvailabilityResult extends FieldlessMessage {
    public static final AvailabilityResult DEFAULT_INSTANCE;

    public int bitField0_;
    public String zipCode_ = "";
    public String message_ = "";
    public ProtobufList entries_ = emptyProtobufList();

    static {
        final AvailabilityResult instance = new AvailabilityResult();
        registerDefaultInstance(AvailabilityResult.class, DEFAULT_INSTANCE = instance);
    }

    private AvailabilityResult() {
    }

    @Override
    protected AvailabilityResult defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AvailabilityResult newInstance() {
        return new AvailabilityResult();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new AvailabilityResultBuilder();
    }
}
