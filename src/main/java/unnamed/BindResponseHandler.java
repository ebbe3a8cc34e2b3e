/*
 * Captures the bind response's status code and body text so the connect task can check and parse
 * them after the request.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.io.IOException;

final class BindResponseHandler extends BaseResponseHandler {
    public String responseBody;

    public BindResponseHandler() {
        // Starts empty rather than null, so a response without a body leaves an empty string to
        // parse.
        this.responseBody = "";
    }

    @Override
    public final void onResponse(Response response) {
        BasicResponse basicResponse = (BasicResponse) response;
        this.statusCode = basicResponse.statusCode;
        ResponseBody responseBody = basicResponse.body;
        // A null body keeps the empty default and is only logged; a read failure is stored in
        // exception, which the connect task rethrows.
        if (responseBody != null) {
            try {
                this.responseBody = responseBody.readString();
                return;
            } catch (IOException e) {
                this.exception = e;
                return;
            }
        }
        int i = HttpClientBrowserChannelClient.initMarker;
        ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d().h(bate.a, "MDX.browserchannel")).j("com/google/android/libraries/youtube/mdx/browserchannel/HttpClientBrowserChannelClient$BindChannelHttpResponseHandler", "handleResponse", 420, "HttpClientBrowserChannelClient.java")).q("Bind Channel: http response body is null");
    }
}
