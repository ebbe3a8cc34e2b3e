/*
 * Supplies a response body as a byte array, converting it again on every get.
 */
package unnamed;

import java.util.function.Supplier;

public final class ResponseBytesSupplier implements Supplier {
    public final RawResponse response;

    public ResponseBytesSupplier(RawResponse response) {
        this.response = response;
    }

    // 返回 response body
    @Override
    public final Object get() {
        return this.response.body.toByteArray();
    }
}
