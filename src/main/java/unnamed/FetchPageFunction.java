/*
 * Final stage that passes the Result3 fixed at construction, the incoming Result3 and the code
 * 1099 to reportAndUnwrap, returning that future directly.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class FetchPageFunction implements AsyncFunction {
    public final RemoteStore service;
    public final Result3 result;

    public FetchPageFunction(RemoteStore service, Result3 queryResult) {
        this.service = service;
        this.result = queryResult;
    }

    @Override
    public final ListenableFuture apply(Object encodedInput) {
        return service.reportAndUnwrap(result, (Result3) encodedInput, 1099);
    }
}
