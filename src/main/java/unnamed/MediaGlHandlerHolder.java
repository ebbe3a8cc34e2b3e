/*
 * Holds one shared MediaGlHandlerProvider instance. Each get() on it still starts a new thread.
 */
package unnamed;

public final class MediaGlHandlerHolder {
    public static final MediaGlHandlerProvider INSTANCE = new MediaGlHandlerProvider();
}
