/*
 * Runnable that calls onStereo3D on the stored PlayerListener each time it runs.
 */
package unnamed;

public final class Stereo3DTask implements Runnable {
    public final PlayerListener target;

    public Stereo3DTask(PlayerListener target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.onStereo3D();
    }
}
