package unnamed;

import dagger.Lazy;

/**
 * Dependencies of the notification builder. The image loader is held lazily and resolved only
 * when a deferred image load first runs.
 */
public final class NotificationBuilderDependencies {
    /** Lazily resolves the {@link NotificationImageLoader}. */
    public final Lazy lazyImageLoader;

    public NotificationBuilderDependencies(Lazy lazyImageLoader) {
        this.lazyImageLoader = lazyImageLoader;
    }
}
