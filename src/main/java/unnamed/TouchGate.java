/*
 * Forwards a tap to the host's gesture handler only in FULLSCREEN, PICTURE_IN_PICTURE or MAXIMIZED
 * mode, and only while the top overlay is not VISIBLE (0). All other taps are dropped.
 */
package unnamed;

import android.view.MotionEvent;

final class TouchGate implements TapListener {
  final WatchScreenFragment host;

  public TouchGate(WatchScreenFragment watchScreenFragment) {
    this.host = watchScreenFragment;
  }

  @Override
  public final void onTap(MotionEvent event) {
    WatchScreenFragment hostFragment = this.host;
    PlayerMode currentMode = hostFragment.playerState.mode;
    if ((currentMode == PlayerMode.FULLSCREEN || currentMode == PlayerMode.PICTURE_IN_PICTURE || currentMode == PlayerMode.MAXIMIZED)
        && hostFragment.topOverlay.getVisibility() != 0) {
      hostFragment.gestureHandler.dispatchTouch(event);
    }
  }
}
