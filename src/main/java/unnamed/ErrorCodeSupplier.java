package unnamed;

import java.util.function.IntSupplier;

public final class ErrorCodeSupplier implements IntSupplier {
    public final FetchResponse response;

    public ErrorCodeSupplier(FetchResponse response) {
        this.response = response;
    }

    @Override
    public final int getAsInt() {
        return response.body.code();
    }
}
