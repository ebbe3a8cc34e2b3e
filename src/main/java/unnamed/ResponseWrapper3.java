/*
 * Turns a CheckClientFreshnessResponse into a ResultPair of a ClientFreshnessContinuation and a
 * FreshnessResponseSupplier, both built over the same response.
 */
package unnamed;

import com.google.common.base.Function;

public final class ResponseWrapper3
implements Function {
    public ResponseWrapper3() {
    }

    @Override
    public final Object apply(Object object) {
        CheckClientFreshnessResponse response = (CheckClientFreshnessResponse)object;
        return new ResultPair(new ClientFreshnessContinuation(response), new FreshnessResponseSupplier(response));
    }
}
