/*
 * Reports the size of a response body, reading it from the body each time getAsInt is called.
 */
package unnamed;

import java.util.function.IntSupplier;

public final class ResponseLengthSupplier implements IntSupplier {

    public final RawResponse response;
    public ResponseLengthSupplier(RawResponse response) {
        this.response = response;
    }
    @Override
    public final int getAsInt() {
        return this.response.body.size();
    }
}
