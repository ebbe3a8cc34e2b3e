/*
 * Runnable that calls onStereo2D on the stored PlayerListener each time it runs.
 */
package unnamed;

public final class Stereo2DTask implements Runnable {
    public final PlayerListener target;

    public Stereo2DTask(PlayerListener target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.onStereo2D();
    }
}
