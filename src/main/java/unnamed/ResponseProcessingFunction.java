/*
 * Adapts a RequestData to ResultFunction: apply casts its argument to Response, hands it to
 * processResponse for its side effects, and returns the same object unchanged.
 */
package unnamed;

public final class ResponseProcessingFunction implements ResultFunction {

    public final RequestData responseHandler;

    public ResponseProcessingFunction(RequestData requestData) {
        this.responseHandler = requestData;
    }

    @Override
    public final Object apply(Object obj) {
        RequestData responseHandler = this.responseHandler;
        Response response = (Response) obj;
        responseHandler.processResponse(response);
        return response;
    }
}
