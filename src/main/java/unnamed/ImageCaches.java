package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The image loader's shared in-memory caches, keyed by the "uri size" cache key of a request:
 * finished drawables, and drawables made from the loaded bitmaps. BitmapCallback2 puts into
 * bitmapDrawables, possibly off the main thread, so they are concurrent maps.
 */
public final class ImageCaches {
    /** Finished drawables; a hit ends the load. */
    public static final Map drawables = new ConcurrentHashMap();
    /** Drawables made from loaded bitmaps; a hit is shown while loading continues. */
    public static final Map bitmapDrawables = new ConcurrentHashMap();

    private ImageCaches() {
    }
}
