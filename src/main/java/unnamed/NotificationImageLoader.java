package unnamed;

/**
 * Loads the image for a notification at the given size. The notification builder resolves it
 * lazily and calls load once per deferred image request.
 */
public interface NotificationImageLoader {
    /**
     * Starts or performs the load of the image named by tag, sized width by height. The result
     * type is not shown by any caller; the one caller hands it on unchanged from a Supplier.
     */
    Object load(String tag, int width, int height);
}
