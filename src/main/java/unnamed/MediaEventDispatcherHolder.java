package unnamed;

/**
 * Holds one shared MediaEventDispatcherFactory, created when the class initializes.
 */
public final class MediaEventDispatcherHolder {
    public static final MediaEventDispatcherFactory factory;

    static {
        factory = new MediaEventDispatcherFactory();
    }
}
