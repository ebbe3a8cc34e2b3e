package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from LensStateProto.DEFAULT_INSTANCE.
 */
public final class LensStateProtoBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public LensStateProtoBuilder() {
        super(LensStateProto.DEFAULT_INSTANCE);
    }

    public LensStateProtoBuilder setStateData(LensStateData lensStateData) {
        copyOnWrite();
        LensStateProto lensStateProto = (LensStateProto) instance;
        lensStateData.getClass();
        lensStateProto.stateData = lensStateData;
        // Bit 2 marks stateData, the same bit LensStateHolder.getValue checks.
        lensStateProto.bitField0 |= 2;
        return this;
    }
}
