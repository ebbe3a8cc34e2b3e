package unnamed;

import java.util.function.IntSupplier;

/**
 * Supplies the response body's length in bytes, read from the body on each call.
 */
public final class ErrorCodeSupplier implements IntSupplier {
    public final RawResponse response;

    public ErrorCodeSupplier(RawResponse response) {
        this.response = response;
    }

    @Override
    public final int getAsInt() {
        return response.body.size();
    }
}
