/*
 * Final stage that passes the Result3 fixed at construction, the incoming Result3, the comparator
 * and the code 1093 to reportAndUnwrapList, returning that future directly.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Comparator;

public final class SortedFetchPageFunction implements AsyncFunction {
    public final RemoteStore service;
    public final Result3 result;
    public final Comparator comparator;

    public SortedFetchPageFunction(RemoteStore service, Result3 queryResult,
                                   Comparator comparator) {
        this.service = service;
        this.result = queryResult;
        this.comparator = comparator;
    }

    @Override
    public final ListenableFuture apply(Object encodedInput) {
        return service.reportAndUnwrapList(
                result,
                (Result3) encodedInput,
                comparator,
                1093
        );
    }
}
