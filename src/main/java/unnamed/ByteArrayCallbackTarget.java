/*
 * Glide target for raw-byte loads that preloadUri starts on the main thread; it forwards the
 * loaded bytes or a failure to the LoadCallback with the requested URI.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

final class ByteArrayCallbackTarget extends CustomTarget {
    final LoadCallback callback;
    final Uri uri;

    public ByteArrayCallbackTarget(LoadCallback loadCallback, Uri uri) {
        this.callback = loadCallback;
        this.uri = uri;
    }

    /**
     * Clearing needs no action since the bytes go straight to the callback and are not kept here.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    /**
     * With no cause from Glide, the error is an Exception reading "Load failed: " plus the URI
     * text, or "null" when the URI is null.
     */
    @Override
    public final void onLoadFailed(Drawable drawable) {
        LoadCallback loadCallback = this.callback;
        Uri uri = this.uri;
        String valueOf = String.valueOf(uri);
        StringBuilder sb = new StringBuilder(valueOf.length() + 13);
        sb.append("Load failed: ");
        sb.append(valueOf);
        loadCallback.onError(uri, new Exception(sb.toString()));
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        this.callback.onResponse(this.uri, (byte[]) obj);
    }
}
