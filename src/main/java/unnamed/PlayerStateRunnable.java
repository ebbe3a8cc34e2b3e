/*
 * Passes the status code shifted down by one, so a numericCode of 3 reaches onPlayerState as 2.
 * The controller is read without taking any lock.
 */
package unnamed;

/**
 * Forwards a stored PlaybackStatusCode to the manager's fetch controller.
 */
public final class PlayerStateRunnable implements Runnable {
    public final MediaFetchManager manager;
    public final PlaybackStatusCode state;

    public PlayerStateRunnable(MediaFetchManager manager, PlaybackStatusCode state) {
        this.manager = manager;
        this.state = state;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int value = this.state.numericCode;
        // A code of 0 has no mapping and raises a NullPointerException through throw null.
        if (value == 0) {
            throw null;
        }
        this.manager.mediaFetchController.onPlayerState(value - 1);
    }
}
