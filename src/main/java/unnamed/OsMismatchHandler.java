/*
 * Asynchronous step that compares the incremental version saved in DisplaySettings with the
 * current build ID followed by the build's incremental version. On a mismatch, or when the cold
 * flag is enabled, it submits an update that clears profile flags and decoder capabilities and
 * saves the new version; otherwise it completes at once with null.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.os.Build;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

public final class OsMismatchHandler implements AsyncFunction {
    public final ConfigStore store;

    public OsMismatchHandler(final ConfigStore configStore) {
        this.store = configStore;
    }

    @Override
    public final ListenableFuture apply(final Object displaySettings) {
        String savedIncrementalVersion = ((DisplaySettings) displaySettings).incrementalVersion;
        // The two build fields are joined with no separator; String.valueOf turns a null field
        // into the text null instead of throwing.
        String newIncrementalVersion = String.valueOf(Build.ID)
                .concat(String.valueOf(Build.VERSION.INCREMENTAL));

        boolean osMismatched = !newIncrementalVersion.equals(savedIncrementalVersion);
        ConfigStore store = this.store;

        if (!osMismatched) {
            var settings = store.settings.get();
            // A missing cold config or missing cold flags fall back to defaults, so the enabled
            // check never reads a null.
            ColdFlags coldFlags = settings.coldConfig == null ?
                    ColdConfigWrapper.DEFAULT.coldFlags : settings.coldConfig.coldFlags;
            if (coldFlags == null) {
                coldFlags = ColdFlags.DEFAULT;
            }
            if (!coldFlags.enabled) {
                return Futures.immediateFuture(null);
            }
        }

        return store.updater.update(
                new SaveIncrementalVersionUpdater(newIncrementalVersion));
    }
}
