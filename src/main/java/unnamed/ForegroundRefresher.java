/*
 * Keeps a 16-entry PlaybackControllerCache. When byteReader.isInRange(1074092410, 1) is true, it
 * registers itself with the ForegroundObservable from the provider for the moderate and critical
 * foreground and background levels. Its KeyFilter accepts always returns false.
 */
package unnamed;

import android.util.LruCache;

import javax.inject.Provider;

public final class ForegroundRefresher implements KeyFilter, ExtendedEvents {
    public final LruCache cache = new PlaybackControllerCache();
    public final SessionComponents config;

    public ForegroundRefresher(SessionComponents sessionComponents, FlagBuffer byteReader, Provider provider) {
        this.config = sessionComponents;
        // A null byteReader skips registration entirely.
        if (byteReader != null) {
            int defaultValue = ReaderDefaults.defaultValue;
            if (byteReader.isInRange(1074092410, 1)) {
                ((ForegroundObservable) provider.get()).addListener(this, ForegroundLevel.FOREGROUND_MODERATE, ForegroundLevel.FOREGROUND_CRITICAL, ForegroundLevel.BACKGROUND_MODERATE, ForegroundLevel.BACKGROUND_CRITICAL);
            }
        }
    }

    @Override // unnamed.KeyFilter
    public final boolean accepts(String first, String second) {
        return false;
    }
}
