package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Placement of an ad-break request: the slot key, its index and count, the ad type, the ping
 * count and a timestamp. AdBreakRequest builds it and sends it inside AdBreakRequestWrapperProto.
 * Not on the wire: numbers unknown. The fields below are plain Java fields, with their presence
 * bits in bitField0_.
 */
public final class AdPlacementInfo extends FieldlessMessage {
    public static final AdPlacementInfo DEFAULT_INSTANCE;

    /** Not on the wire: presence bits of the plain fields below. */
    public int bitField0_;
    /** Not on the wire: number unknown. Bit 2. */
    public int adType_;
    /** Not on the wire: number unknown. Bit 4. */
    public long timestampMs_;
    /** Not on the wire: number unknown. Bit 8. */
    public int pingCount_;
    /** Not on the wire: number unknown. Bit 16. */
    public int slotCount_;
    /** Not on the wire: number unknown. Bit 32. */
    public int slotIndex_;
    /** Not on the wire: number unknown. Bit 16384. */
    public String adSlotKey_ = "";

    static {
        final AdPlacementInfo defaultInstance = new AdPlacementInfo();
        registerDefaultInstance(AdPlacementInfo.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private AdPlacementInfo() {
    }

    @Override
    protected AdPlacementInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AdPlacementInfo newInstance() {
        return new AdPlacementInfo();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new AdPlacementInfoBuilder();
    }
}
