/*
 * Consumer that routes a failure to a stored Glide callback. accept(Object) casts its argument to
 * Throwable, so any other type throws ClassCastException.
 */
package unnamed;

import com.bumptech.glide.load.data.DataFetcher;

/**
 * Passes a failure, together with the stored callback, to ThumbnailFetcher.reportFailure.
 */
public final class ErrorCallbackConsumer
        implements ErrorAwareConsumer
{
    public final DataFetcher.DataCallback callback;

    public ErrorCallbackConsumer(DataFetcher.DataCallback datacallback)
    {
        callback = datacallback;
    }

    public final void accept(Object e)
    {
        ThumbnailFetcher.reportFailure(callback, (Throwable) e);
    }

    public final void accept(Throwable throwable)
    {
        ThumbnailFetcher.reportFailure(callback, throwable);
    }
}
