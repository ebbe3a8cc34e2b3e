package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MapFieldLite;

/**
 * Builder of PayloadBundle; all starting state comes from PayloadBundle.defaultInstance.
 */
public final class PayloadBundleBuilder extends FieldlessMessage.FieldlessBuilder {
    public PayloadBundleBuilder() {
        super(PayloadBundle.defaultInstance);
    }

    public PayloadBundleBuilder putPayloads(String key, ByteString value) {
        // A null key (payload id) throws NullPointerException here, before the map is written.
        key.getClass();
        copyOnWrite();
        PayloadBundle payloadBundle = (PayloadBundle) instance;
        MapFieldLite payloadMap = payloadBundle.payloads;
        // Copy the map before writing if the current one is immutable.
        if (!payloadMap.isMutable()) {
            payloadBundle.payloads = payloadMap.mutableCopy();
        }
        payloadBundle.payloads.put(key, value);
        return this;
    }

    public PayloadBundleBuilder removePayloads(String key) {
        copyOnWrite();
        PayloadBundle payloadBundle = (PayloadBundle) instance;
        MapFieldLite payloadMap = payloadBundle.payloads;
        // Copy the map before writing if the current one is immutable.
        if (!payloadMap.isMutable()) {
            payloadBundle.payloads = payloadMap.mutableCopy();
        }
        payloadBundle.payloads.remove(key);
        return this;
    }
}
