/*
 * Runnable that marks its owner offline by calling setOnline(false) on each run.
 */
package unnamed;

public final class OwnerReleaseTask implements Runnable {
    public final ConnectionState owner;

    public OwnerReleaseTask(ConnectionState owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.setOnline(false);
    }
}
