package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Wraps the AdPlacementInfo of an ad-break request; AdBreakRequest stores it in the body's
 * placementWrapper field.
 * Not on the wire: numbers unknown. The field below is a plain Java field, with its presence bit
 * in bitField0_.
 */
public final class AdBreakRequestWrapperProto extends FieldlessMessage {
    public static final AdBreakRequestWrapperProto DEFAULT_INSTANCE;

    /** Not on the wire: presence bits of the plain field below. */
    public int bitField0_;
    /** Not on the wire: number unknown. Bit 1. */
    public AdPlacementInfo placementInfo_;

    static {
        final AdBreakRequestWrapperProto defaultInstance = new AdBreakRequestWrapperProto();
        registerDefaultInstance(AdBreakRequestWrapperProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private AdBreakRequestWrapperProto() {
    }

    @Override
    protected AdBreakRequestWrapperProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AdBreakRequestWrapperProto newInstance() {
        return new AdBreakRequestWrapperProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new AdBreakRequestWrapperBuilder();
    }
}
