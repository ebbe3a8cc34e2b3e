package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from CpuFrequencyInfo.DEFAULT_INSTANCE.
 */
public final class CpuFrequencyInfoBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public CpuFrequencyInfoBuilder() {
        super(CpuFrequencyInfo.DEFAULT_INSTANCE);
    }

    public CpuFrequencyInfoBuilder setMaxFrequency(int value) {
        copyOnWrite();
        CpuFrequencyInfo message = (CpuFrequencyInfo) instance;
        message.bitField0_ |= 1;
        message.maxFrequency_ = value;
        return this;
    }

    public CpuFrequencyInfoBuilder setCurrentFrequency(int value) {
        copyOnWrite();
        CpuFrequencyInfo message = (CpuFrequencyInfo) instance;
        message.bitField0_ |= 2;
        message.currentFrequency_ = value;
        return this;
    }

    public int getBitField0() {
        return ((CpuFrequencyInfo) instance).bitField0_;
    }
}
