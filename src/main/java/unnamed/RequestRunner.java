/*
 * Runs a blocking request on a background thread, passes the outcome to a callback and then closes
 * the response body.
 */
package unnamed;

import android.os.Looper;

import java.io.IOException;

public final class RequestRunner {
    public static final void runWithResource(RequestHandler requestHandler, Request2 req, ResponseCallback result) {
        requestHandler.getClass();
        // Refuses to run on the main looper and throws before any request is made.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("In application's main thread");
        }
        Response response = null;
        try {
            response = requestHandler.createRequest(req);
            // A null response throws NullPointerException, which escapes because only IOException
            // reaches onError. The finally block still runs but has nothing to close.
            response.getClass();
            result.onResponse(response);
        } catch (IOException e) {
            result.onError(e);
        } finally {
            // The body is closed only after the callback returns, so onResponse may read it but
            // must not keep it for later use.
            if (response != null) {
                try {
                    ResponseBody body = ((BaseResponse) response).body;
                    if (body != null) {
                        body.close();
                    }
                } catch (IOException e2) {
                    // Failures while closing the body are ignored.
                }
            }
        }
    }
}
