/*
 * Wraps a protobuf ByteString as a Value, stored as passed.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class BytesValue extends Value {
    public BytesValue(ByteString data) {
        super(data);
    }
}
