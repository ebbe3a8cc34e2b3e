package unnamed;

import java.util.function.Supplier;

/**
 * Supplies the response body bytes, read from the body on each get() call.
 */
public final class ResponseBytesSupplier implements Supplier {
    public final NetworkResponse response;

    public ResponseBytesSupplier(NetworkResponse response) {
        this.response = response;
    }

    // 返回 response body
    @Override
    public final Object get() {
        return this.response.body.getBytes();
    }
}
