/*
 * Forwards motion events to the host's gesture handler only in FULLSCREEN, PICTURE_IN_PICTURE or
 * MAXIMIZED mode, and only while overlayView is not VISIBLE (visibility 0); other events are
 * dropped.
 */
package unnamed;

import android.view.MotionEvent;

final class FullscreenTouchHandler implements MotionEventListener
{
    final WatchScreenFragment2 host;
    
    public FullscreenTouchHandler(final WatchScreenFragment2 host) {
        this.host = host;
    }
    
    @Override
    public final void onMotionEvent(final MotionEvent motionEvent) {
        final WatchScreenFragment2 host = this.host;
        final PlayerMode mode = host.modeHolder.mode;
        if ((mode == PlayerMode.FULLSCREEN || mode == PlayerMode.PICTURE_IN_PICTURE || mode == PlayerMode.MAXIMIZED) && host.overlayView.getVisibility() != 0) {
            host.gestureHandler.handleTouch(motionEvent);
        }
    }
}
