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

    public MemoryUsageBuilder setSecondaryKb(long secondaryKb) {
        copyOnWrite();
        MemoryUsage usage2 = (MemoryUsage) instance;
        usage2.bitField |= 2;
        usage2.secondaryKb = secondaryKb;
        return this;
    }

    public MemoryUsageBuilder setDmabufKb(long dmabufKb) {
        copyOnWrite();
        MemoryUsage usage3 = (MemoryUsage) instance;
        usage3.bitField |= 0x10;
        usage3.dmabufKb = dmabufKb;
        return this;
    }

    public MemoryUsageBuilder setTotalKb(long totalKb) {
        copyOnWrite();
        MemoryUsage usage4 = (MemoryUsage) instance;
        usage4.bitField |= 4;
        usage4.totalKb = totalKb;
        return this;
    }
}
