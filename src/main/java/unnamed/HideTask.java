/*
 * Scheduled hide step: it stops playback, then sets pendingHide so the next onEnded callback
 * restarts playback.
 */
package unnamed;

public final class HideTask implements Runnable {
    public final SpoilerPlaybackController owner;

    public HideTask(SpoilerPlaybackController controller) {
        this.owner = controller;
    }

    @Override
    public final void run() {
        SpoilerPlaybackController controller = this.owner;
        controller.stopPlayback();
        controller.host.pendingHide = true;
    }
}
