/*
 * Both callbacks ignore the spatializer and the boolean and do the same swap on the shared
 * MedialibConfig, so any state change, on or off, leads to a rebuild.
 */
package unnamed;

import com.google.common.base.Suppliers;
import android.media.Spatializer;

import com.google.android.libraries.youtube.media.utils.internal.MedialibConfig$$ExternalSyntheticLambda1;

/**
 * Spatializer availability or enablement changes install a fresh memoizing supplier. Cached audio
 * capabilities are dropped and rebuilt on next use.
 */
final class AudioCapabilitiesSpatializerListener implements Spatializer.OnSpatializerStateChangedListener {
    /**
     * The config whose audioCapabilitiesSupplier this listener overwrites; the same object is
     * handed to the lambda each new supplier wraps.
     */
    final MedialibConfig config;

    public AudioCapabilitiesSpatializerListener(MedialibConfig config) {
        this.config = config;
    }

    @Override
    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        MedialibConfig config = this.config;
        // Suppliers.memoize computes at most once per supplier, so only a new supplier forces a
        // fresh computation; the lambda runs lazily on the next get.
        config.audioCapabilitiesSupplier = Suppliers.memoize(new MedialibConfig$$ExternalSyntheticLambda1(config));
    }

    @Override
    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        MedialibConfig config = this.config;
        config.audioCapabilitiesSupplier = Suppliers.memoize(new MedialibConfig$$ExternalSyntheticLambda1(config));
    }
}
