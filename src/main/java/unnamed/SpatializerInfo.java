/*
 * Captures a spatializer's state once at construction together with an empty concurrent cache;
 * both flags are false when no spatializer is given.
 */
package unnamed;

import android.media.Spatializer;
import android.os.Build;

import j$.util.concurrent.ConcurrentHashMap;

public final class SpatializerInfo {
    final MedialibConfig config;
    public final ConcurrentHashMap cache;
    final Spatializer spatializer;
    final boolean available;
    final boolean immersiveMultichannel;

    public SpatializerInfo(MedialibConfig config, Spatializer spatializer) {
        this.config = config;
        this.cache = new ConcurrentHashMap();
        this.spatializer = spatializer;
        this.available = spatializer != null && MedialibConfig.isSpatializerUsable(spatializer);
        // The immersive level is queried only on API 33 or later, so earlier devices always report
        // false; otherwise it is true only when the level equals 1.
        this.immersiveMultichannel = spatializer != null && Build.VERSION.SDK_INT >= 33 && spatializer.getImmersiveAudioLevel() == 1;
    }
}
