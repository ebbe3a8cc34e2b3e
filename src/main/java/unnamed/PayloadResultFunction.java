/*
 * Discards the Void result of a finished step and returns the ByteString captured at construction,
 * so a write future ends up carrying earlier bytes.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class PayloadResultFunction implements ValueFunction {
    public final ByteString byteString;

    public PayloadResultFunction(ByteString byteString) {
        this.byteString = byteString;
    }

    @Override
    public final Object apply(Object input) {
        Void ignored = (Void) input;
        return this.byteString;
    }
}
