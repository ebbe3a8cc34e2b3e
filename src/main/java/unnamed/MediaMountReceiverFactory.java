/*
 * Supplies a new MediaMountReceiver on every get call.
 */
package unnamed;

public final class MediaMountReceiverFactory implements Provider2 {
    @Override
    public final Object get() {
        return new MediaMountReceiver();
    }
}
