/*
 * Runs a prepared Glide bitmap request off the main thread, blocks on its future, and reports
 * either the bitmap or the failure to the callback under the stored URI.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;

public final class AsyncBitmapLoadRunnable implements Runnable {
    public final RequestBuilder requestBuilder;
    public final LoadCallback callback;
    public final Uri uri;
    public AsyncBitmapLoadRunnable(RequestBuilder requestBuilder, LoadCallback loadCallback, Uri uri) {
        this.requestBuilder = requestBuilder;
        this.callback = loadCallback;
        this.uri = uri;
    }
    @Override
    public final void run() {
        LoadCallback loadCallback = this.callback;
        Uri uri = this.uri;
        FutureTarget submit = this.requestBuilder.submit();
        // get blocks this thread until the load ends; any exception, including a failed load or an
        // interruption, goes to onError instead of propagating.
        try {
            loadCallback.onResponse(uri, (Bitmap) submit.get());
        } catch (Exception e) {
            loadCallback.onError(uri, e);
        }
    }
}
