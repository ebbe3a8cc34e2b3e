/*
 * Toggles mini player playback on each motion event: it pauses when playing and plays otherwise,
 * and does nothing while the owner has no miniPlayerController. The host must be a
 * MiniPlayerHostImpl for the cast to succeed.
 */
package unnamed;

import android.view.MotionEvent;

final class MinimizedTapHandler implements MotionEventListener
{
    private final MiniPlayerHost host;
    
    public MinimizedTapHandler(final MiniPlayerHost host) {
        this.host = host;
    }
    
    @Override
    public final void onMotionEvent(final MotionEvent motionEvent) {
        final MiniPlayerController miniPlayerController = ((MiniPlayerHostImpl) this.host).owner.miniPlayerController;
        if (miniPlayerController != null) {
            final MiniPlayer player = miniPlayerController.player;
            if (player.isPlaying()) {
                player.pause();
            }
            else {
                player.play();
            }
        }
    }
}
