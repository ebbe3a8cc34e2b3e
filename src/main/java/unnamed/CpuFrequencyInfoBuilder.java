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
}
