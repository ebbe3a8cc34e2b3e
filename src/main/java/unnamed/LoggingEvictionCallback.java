/*
 * Callback whose success does nothing and whose failure writes the throwable to the Android error
 * log under the tag WebViewDataStoreManager.
 */
package unnamed;

import android.util.Log;
import com.google.common.util.concurrent.FutureCallback;

final class LoggingEvictionCallback implements FutureCallback {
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
