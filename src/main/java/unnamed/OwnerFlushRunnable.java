/*
 * A Runnable that calls flush on the owner of the given FlushHandler when it runs.
 */
package unnamed;

final class OwnerFlushRunnable implements Runnable {
    final FlushHandler target;

    public OwnerFlushRunnable(FlushHandler store) {
        target = store;
    }

    @Override
    public final void run() {
        target.owner.flush();
    }
}
