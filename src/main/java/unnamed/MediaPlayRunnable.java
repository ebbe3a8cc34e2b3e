/*
 * Runnable that resumes playback by calling play on the player request held by the given
 * PlayerSeekHelper.
 */
package unnamed;

public final class MediaPlayRunnable implements Runnable {
    public final PlayerSeekHelper controller;

    public MediaPlayRunnable(PlayerSeekHelper controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.playerRequest.play();
    }
}
