/*
 * Future callback that hands a loaded avatar bitmap to a BitmapListener, calling onBitmapReady
 * once for either outcome.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import com.google.common.util.concurrent.FutureCallback;

public final class AvatarCallback implements FutureCallback {
    final BitmapListener listener;

    public AvatarCallback(BitmapListener bitmapListener) {
        this.listener = bitmapListener;
    }

    @Override // unnamed.FutureListener
    public final void onFailure(Throwable throwable) {
        Log.w("AvatarRetriever", "Failed to load avatar.", throwable);
        // A failure is logged and reported as a null bitmap, so the listener must accept null.
        this.listener.onBitmapReady(null);
    }

    @Override // unnamed.FutureListener
    public final void onSuccess(Object result) {
        this.listener.onBitmapReady((Bitmap) result);
    }
}
