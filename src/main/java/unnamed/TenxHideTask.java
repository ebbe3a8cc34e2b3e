/*
 * Runnable that stops playback on a view's playback controller and then sets the overlay
 * presenter's hideScheduled flag. TenxOverlayPresenter.onEnded later clears that flag and starts
 * playback again.
 */
package unnamed;

public final class TenxHideTask implements Runnable {
    public final TenxPlaybackController controller;

    public TenxHideTask(TenxPlaybackController controller) {
        this.controller = controller;
    }

    @Override public final void run() {
        TenxPlaybackController controller = this.controller;
        controller.stopPlayback();
        (controller.view.animatorListener).hideScheduled = true;
    }
}
