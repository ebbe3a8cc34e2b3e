/*
 * Sends a POST to the given URL and hands the raw response body, as a byte array, to the listener.
 * The request always reports itself retryable with IMMEDIATE priority. parseNetworkResponse wraps
 * the body bytes in a SuccessResponse, and deliverResponse later casts that payload back to byte[]
 * for the listener.
 */
package unnamed;

import com.google.android.libraries.youtube.net.request.YouTubeApiRequest;
import com.google.android.libraries.youtube.net.service.ServiceListener;

public final class ByteArrayApiRequest extends YouTubeApiRequest {
    public ByteArrayApiRequest(String url, ServiceListener listener) {
        super(HttpMethod2.POST, url, listener);
        this.listener = listener;
    }

    @Override
    public final boolean isRetryable() {
        return true;
    }

    @Override
    public final RequestPriority getPriority() {
        return RequestPriority.IMMEDIATE;
    }

    @Override
    public final TrafficResponse parseNetworkResponse(RawResponse response) {
        try {
            byte[] bytes = response.body.toByteArray();
            ParsedValue responseData = new ParsedValue(bytes, null, null, false);
            return new SuccessResponse(responseData);
        } catch (Exception e) {
            // Any exception while reading the body becomes a ParseFailure instead of propagating
            // to the caller.
            ThrowableHolder throwable = new ThrowableHolder(e);
            ErrorWrapper error = new ErrorWrapper(throwable);
            return new ParseFailure(error);
        }


    }

    @Override
    public final void deliverResponse(Object o) {
        this.listener.onResponse((byte[]) o);
    }
    @Override
    public final Class getResponseClass() {
        return byte[].class;
    }

    private final ServiceListener listener;

}
