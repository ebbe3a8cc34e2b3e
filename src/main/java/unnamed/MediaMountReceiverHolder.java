/*
 * Shares one MediaMountReceiverFactory instance through a static field.
 */
package unnamed;

public final class MediaMountReceiverHolder {
    public static final MediaMountReceiverFactory FACTORY = new MediaMountReceiverFactory();
}
