package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from MemoryUsage.DEFAULT_INSTANCE. Each setter
 * also sets the field's presence bit: 1 primary, 2 secondary, 4 total, 0x10 dmabuf.
 */
public final class MemoryUsageBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public MemoryUsageBuilder() {
        super(MemoryUsage.DEFAULT_INSTANCE);
    }

    public MemoryUsageBuilder setPrimaryKb(long primaryKb) {
        copyOnWrite();
        MemoryUsage usage1 = (MemoryUsage) instance;
        usage1.bitField |= 1;
        usage1.primaryKb = primaryKb;
        return this;
    }
}
