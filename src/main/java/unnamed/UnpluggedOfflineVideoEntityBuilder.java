/*
 * Builder for UnpluggedOfflineVideoEntity that exposes the presence bits in b and the key field c,
 * which UnpluggedEntitySerializer reads and repairs.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class UnpluggedOfflineVideoEntityBuilder extends Builder implements MessageLiteOrBuilder
{
    public UnpluggedOfflineVideoEntityBuilder() {
        super(UnpluggedOfflineVideoEntity.DEFAULT_INSTANCE);
    }

    public int getB() {
        return ((UnpluggedOfflineVideoEntity)instance).b;
    }

    public String getC() {
        return ((UnpluggedOfflineVideoEntity)instance).c;
    }

    /**
     * Calls copyOnWrite before changing anything, so the builder has its own mutable instance. A
     * null value throws at getClass before any field is set; otherwise presence bit 0x1 and c are
     * set together.
     */
    public UnpluggedOfflineVideoEntityBuilder setC(final String value) {
        copyOnWrite();
        value.getClass();
        ((UnpluggedOfflineVideoEntity)instance).b |= 0x1;
        ((UnpluggedOfflineVideoEntity)instance).c = value;
        return this;
    }
}
