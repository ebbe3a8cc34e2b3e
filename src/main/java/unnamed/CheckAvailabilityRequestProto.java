package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The home location check-availability request: the InnerTube context that
 * HomeLocationCheckRequestBuilder sets, and the zip code and location info entity key that
 * HomeLocationCheckAvailabilityRequest puts into its cache key.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read
 * from or written to the wire (not on the wire: numbers unknown). bitField0 bit 1 marks the context
 * as set.
 */
public final class CheckAvailabilityRequestProto extends FieldlessMessage {
    public static final CheckAvailabilityRequestProto DEFAULT_INSTANCE;

    /** Not on the wire: numbers unknown. */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public InnertubeContext$InnerTubeContext context;
    /** Not on the wire: number unknown. */
    public String zipCode = "";
    /** Not on the wire: number unknown. */
    public String locationInfoEntityKey = "";

    static {
        final CheckAvailabilityRequestProto instance = new CheckAvailabilityRequestProto();
        registerDefaultInstance(CheckAvailabilityRequestProto.class, DEFAULT_INSTANCE = instance);
    }

    private CheckAvailabilityRequestProto() {
    }

    @Override
    protected CheckAvailabilityRequestProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CheckAvailabilityRequestProto newInstance() {
        return new CheckAvailabilityRequestProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new CheckAvailabilityRequestProtoBuilder();
    }
}
