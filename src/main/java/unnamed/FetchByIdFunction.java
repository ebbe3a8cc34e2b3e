/*
 * Final stage that passes the Result3 fixed at construction, the incoming Result3 and the code
 * 1089 to reportAndUnwrap, returning the store's future as is.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class FetchByIdFunction implements AsyncFunction {
    public final RemoteStore service;
    public final Result3 result;

    public FetchByIdFunction(RemoteStore service, Result3 queryResult) {
        this.service = service;
        this.result = queryResult;
    }

    @Override
    public final ListenableFuture apply(Object encodedInput) {
        return service.reportAndUnwrap(result, (Result3) encodedInput, 1089);
    }
}
