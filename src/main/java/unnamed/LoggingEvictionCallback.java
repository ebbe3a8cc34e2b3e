package unnamed;

import android.util.Log;

/**
 * Ignores success. On failure it only writes an error log with the throwable and rethrows nothing.
 */
final class LoggingEvictionCallback implements FutureListener {
    @Override
    public final void onSuccess(Object obj) {
        Void ignored = (Void)obj;
    }
    
    @Override
    public final void onFailure(Throwable throwable) {
        Log.e("WebViewDataStoreManager", "Data store eviction failed.", throwable);
    }

    public LoggingEvictionCallback() {}
}
