/*
 * Routes a TrafficResponse to a Glide data callback. On success, the ParsedValue bytes are decoded
 * through the fetcher's dataClassProvider; otherwise, the wrapped Throwable goes to onLoadFailed.
 */
package unnamed;

import com.bumptech.glide.load.data.DataFetcher;

public final class ResponseConsumer3
        implements ResultConsumer
{
    public final ThumbnailFetcher responseHolder;
    public final DataFetcher.DataCallback callback;
    public ResponseConsumer3(ThumbnailFetcher thumbnailfetcher, DataFetcher.DataCallback datacallback)
    {
        responseHolder = thumbnailfetcher;
        callback = datacallback;
    }
    public final void accept(Object obj)
    {
        // A success must carry a ParsedValue holding a byte array, and a failure must carry a
        // ThrowableErrorResult, or the casts throw ClassCastException.
        TrafficResponse result = (TrafficResponse) obj;
        // Status 1 marks a successful result.
        if (result.getStatusCode() == 1)
            callback.onDataReady(responseHolder.dataClassProvider.decodeBytes((byte[]) ((ParsedValue) result.getResult()).value));
        else
            callback.onLoadFailed(((ThrowableErrorResult) result.getError()).error);
    }
}
