/*
 * Reads one payload's bytes from a PayloadBundle by id, looking it up in a read-only view of the
 * bundle's payloads map.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.Map;
import com.google.protobuf.ByteString;

public final class PayloadLookup implements ValueFunction {
    public final String payloadId;

    public PayloadLookup(String payloadId) {
        this.payloadId = payloadId;
    }

    @Override
    public final Object apply(Object input) {
        PayloadBundle payloadBundle = (PayloadBundle) input;
        Map unmodifiableMap = DesugarCollections.unmodifiableMap(payloadBundle.payloads);
        String str = this.payloadId;
        ByteString byteString = (ByteString) unmodifiableMap.get(str);
        // A missing id throws IllegalArgumentException naming the id, so this function never
        // returns null.
        if (byteString != null) {
            return byteString;
        }
        throw new IllegalArgumentException(String.format("%s payload id is not found", str));
    }
}
