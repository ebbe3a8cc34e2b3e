package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of AdPlacementInfo. Each setter copies the message on first write, then stores the value
 * and sets its presence bit.
 */
public final class AdPlacementInfoBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public AdPlacementInfoBuilder() {
        super(AdPlacementInfo.DEFAULT_INSTANCE);
    }

    /** A null value throws NullPointerException. */
    public AdPlacementInfoBuilder setAdSlotKey(String adSlotKey) {
        copyOnWrite();
        AdPlacementInfo placement = (AdPlacementInfo) instance;
        adSlotKey.getClass();
        placement.bitField0_ |= 16384;
        placement.adSlotKey_ = adSlotKey;
        return this;
    }

    public AdPlacementInfoBuilder setTimestampMs(long timestampMs) {
        copyOnWrite();
        AdPlacementInfo placement = (AdPlacementInfo) instance;
        placement.bitField0_ |= 4;
        placement.timestampMs_ = timestampMs;
        return this;
    }

    public AdPlacementInfoBuilder setAdType(int adType) {
        copyOnWrite();
        AdPlacementInfo placement = (AdPlacementInfo) instance;
        placement.bitField0_ |= 2;
        placement.adType_ = adType;
        return this;
    }

    public AdPlacementInfoBuilder setSlotIndex(int slotIndex) {
        copyOnWrite();
        AdPlacementInfo placement = (AdPlacementInfo) instance;
        placement.bitField0_ |= 32;
        placement.slotIndex_ = slotIndex;
        return this;
    }

    public AdPlacementInfoBuilder setSlotCount(int slotCount) {
        copyOnWrite();
        AdPlacementInfo placement = (AdPlacementInfo) instance;
        placement.bitField0_ |= 16;
        placement.slotCount_ = slotCount;
        return this;
    }

    public AdPlacementInfoBuilder setPingCount(int pingCount) {
        copyOnWrite();
        AdPlacementInfo placement = (AdPlacementInfo) instance;
        placement.bitField0_ |= 8;
        placement.pingCount_ = pingCount;
        return this;
    }
}
