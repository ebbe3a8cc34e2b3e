/*
 * Routes one parse result to the session. Status 1 means success: its ParsedResponse goes to the
 * response listener, unless its result is null, which is delivered as an "unexpected empty
 * response" TrafficException. Any other status delivers the ParseFailure's error. The function
 * always returns null.
 */
package unnamed;

import com.google.common.base.Function;

public final class ResponseResultHandler implements Function {

    public final RequestSession2 session;

    public ResponseResultHandler(RequestSession2 requestSession) {
        this.session = requestSession;
    }

    @Override
    public final Object apply(Object resultObj) {
        ParseResult result = (ParseResult) resultObj;
        int status = result.getStatusCode();
        RequestSession2 session = this.session;

        if (status == 1) {
            if (((ParsedResponse) result.getResult()).result == null) {
                session.deliverError(new TrafficException("unexpected empty response"));
            } else {
                session.responseListener.onResponse(result.getResult());
            }
        } else {
            result.getError();
            session.deliverError(((ParseFailure) result.getError()).error);
        }
        return null;
    }

}
