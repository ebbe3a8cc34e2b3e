/*
 * Final stage that passes the Result3 fixed at construction, the incoming Result3, the comparator
 * and the code 1092 to reportAndUnwrapList, returning that future unchanged.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Comparator;

public final class SortedFetchListFunction implements AsyncFunction {
    public final RemoteStore service;
    public final Result3 result;
    public final Comparator comparator;

    public SortedFetchListFunction(RemoteStore service, Result3 queryResult, Comparator comparator) {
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
                1092
        );
    }
}
