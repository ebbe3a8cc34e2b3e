package unnamed;

import com.google.protobuf.ByteString;

/**
 * Immutable holder for one ByteString reference, which is stored as given.
 */
public final class PayloadDataHolder {
    public final ByteString payload;

    public PayloadDataHolder(ByteString payloadData) {
        this.payload = payloadData;
    }
}
