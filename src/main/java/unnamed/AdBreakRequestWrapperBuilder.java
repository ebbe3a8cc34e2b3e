package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of AdBreakRequestWrapperProto.
 */
public final class AdBreakRequestWrapperBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public AdBreakRequestWrapperBuilder() {
        super(AdBreakRequestWrapperProto.DEFAULT_INSTANCE);
    }

    /** A null value throws NullPointerException. */
    public AdBreakRequestWrapperBuilder setPlacementInfo(AdPlacementInfo placementInfo) {
        copyOnWrite();
        AdBreakRequestWrapperProto wrapper = (AdBreakRequestWrapperProto) instance;
        placementInfo.getClass();
        wrapper.placementInfo_ = placementInfo;
        wrapper.bitField0_ |= 1;
        return this;
    }
}
