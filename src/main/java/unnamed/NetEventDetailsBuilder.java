/*
 * Builds a NetEventDetails one field at a time. Each setter calls copyOnWrite, then writes its
 * field on instance and ORs in that field's presence bit (kind 1, detail 2, source 4). So setKind
 * followed by setSource leaves presence at 1 | 4 = 5.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from NetEventDetails.DEFAULT_INSTANCE.
 */
public final class NetEventDetailsBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public NetEventDetailsBuilder() {
        super(NetEventDetails.DEFAULT_INSTANCE);
    }

    /**
     * Repeating the call overwrites kind; the bit stays set because OR is idempotent.
     */
    public NetEventDetailsBuilder setKind(int value) {
        copyOnWrite();
        NetEventDetails details = (NetEventDetails) instance;
        details.kind = value;
        details.presence |= 1;
        return this;
    }

    public NetEventDetailsBuilder setDetail(int value) {
        copyOnWrite();
        NetEventDetails details = (NetEventDetails) instance;
        details.detail = value;
        details.presence |= 2;
        return this;
    }

    /**
     * Returns this so calls chain, as in setKind(a).setSource(b).
     */
    public NetEventDetailsBuilder setSource(int value) {
        copyOnWrite();
        NetEventDetails details = (NetEventDetails) instance;
        details.source = value;
        details.presence |= 4;
        return this;
    }
}
