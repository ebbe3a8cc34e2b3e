/*
 * Implements ComponentCallbacks2 to call ImageResourceFetcher.a.evictAll on low-memory signals and
 * on trim signals; configuration changes are ignored.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import com.google.android.libraries.multiplatform.elements.image.fetcher.ImageResourceFetcher;

public final class MemoryTrimmer implements ComponentCallbacks2 {
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public final void onLowMemory() {
        ImageResourceFetcher.a.evictAll();
    }

    @Override
    public final void onTrimMemory(int i) {
        // Only trim levels of 10 or higher evict; lower levels do nothing.
        if (i >= 10) {
            ImageResourceFetcher.a.evictAll();
        }
    }
}
