/*
 * Reports a future's failure to the LoadCallback for one URI. An Exception passes through
 * unchanged, while any other Throwable, such as an Error, becomes the cause of a new Exception.
 * The untyped accept simply casts its argument to Throwable.
 */
package unnamed;

import android.net.Uri;

public final class UriErrorConsumer implements ErrorAwareConsumer {
    public final LoadCallback callback;
    public final Uri uri;

    public UriErrorConsumer(LoadCallback loadCallback, Uri uri) {
        this.callback = loadCallback;
        this.uri = uri;
    }

    @Override
    public final void accept(Object obj) {
        accept((Throwable) obj);
    }

    @Override
    public final void accept(Throwable th) {
        this.callback.onError(this.uri, th instanceof Exception ? (Exception) th : new Exception(th));
    }
}
