/*
 * Extracts the CheckClientFreshnessResponse from a ResponseResult; any other response type fails
 * the cast.
 */
package unnamed;

public final class ResponseUnwrapper
implements Scheduler3 {
    @Override
    public final Object apply(Object object) {
        return (CheckClientFreshnessResponse)((ResponseResult)object).getResponse();
    }
}
