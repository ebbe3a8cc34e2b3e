package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from LensStateData.DEFAULT_INSTANCE.
 */
public final class LensStateDataBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public LensStateDataBuilder() {
        super(LensStateData.DEFAULT_INSTANCE);
    }

    public LensStateDataBuilder setValue(LensValue lensValue) {
        copyOnWrite();
        LensStateData lensStateData = (LensStateData) instance;
        lensValue.getClass();
        lensStateData.value = lensValue;
        // Bit 1 marks the value as set.
        lensStateData.bitField0 |= 1;
        return this;
    }
}
