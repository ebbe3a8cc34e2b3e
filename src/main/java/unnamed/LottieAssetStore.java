/*
 * Holds state that Lottie image loading shares across instances: a process-wide bitmap LRU cache,
 * a transparent 1x1 placeholder, and a set of pending remote asset ids. Each instance pairs that
 * set with the listener to refresh and the logger that AssetBitmapLoader reports to.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Set;

public final class LottieAssetStore {
    public final LottieCompositionLoader listener;
    public final ElementsLogSink logger;
    /**
     * A concurrent key set, so adds from several threads stay consistent. Ids are only added here.
     */
    public final Set pendingUrls = ConcurrentHashMap.newKeySet();
    static final Bitmap placeholderBitmap;
    static final LruCache bitmapCache;

    static {
        new Handler(Looper.getMainLooper());
        // A fully transparent 1x1 bitmap, shared by every request for a remote asset.
        Bitmap createBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        createBitmap.eraseColor(0);
        placeholderBitmap = createBitmap;
        bitmapCache = new BitmapMemoryCache();
    }

    public LottieAssetStore(LottieCompositionLoader refreshListener, ElementsLogSink errorLogger) {
        this.listener = refreshListener;
        this.logger = errorLogger;
    }
}
