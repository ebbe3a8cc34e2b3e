package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

public final class AvatarCallback implements FutureListener {
    final BitmapListener listener;

    public AvatarCallback(BitmapListener bitmapListener) {
        this.listener = bitmapListener;
    }

    @Override // unnamed.FutureListener
    public final void onFailure(Throwable throwable) {
        // On failure the listener still receives a callback, with a null bitmap, so it must accept
        // null.
        Log.w("AvatarRetriever", "Failed to load avatar.", throwable);
        this.listener.onBitmapReady(null);
    }

    @Override // unnamed.FutureListener
    public final void onSuccess(Object result) {
        // A result that is not a Bitmap throws ClassCastException here.
        this.listener.onBitmapReady((Bitmap) result);
    }
}
