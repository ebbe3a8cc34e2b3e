/*
 * Each setter runs copyOnWrite so the shared default instance is never written, stores the value,
 * and ORs in its presence bit: setIndex sets bit 2 and setSource sets bit 4.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from NetEventData.DEFAULT_INSTANCE.
 */
public final class NetEventDataBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public NetEventDataBuilder() {
        super(NetEventData.DEFAULT_INSTANCE);
    }

    public NetEventDataBuilder setIndex(int value) {
        copyOnWrite();
        NetEventData data = (NetEventData) instance;
        data.index = value;
        // Calling setIndex and then setSource leaves presence at 6.
        data.presence |= 2;
        return this;
    }

    public NetEventDataBuilder setSource(int value) {
        copyOnWrite();
        NetEventData data = (NetEventData) instance;
        data.source = value;
        data.presence |= 4;
        return this;
    }
}
