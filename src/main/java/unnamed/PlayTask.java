/*
 * Runnable that calls play on the PlayerListener given at construction each time it runs.
 */
package unnamed;

public final class PlayTask implements Runnable {
    public final PlayerListener target;

    public PlayTask(PlayerListener target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.play();
    }
}
