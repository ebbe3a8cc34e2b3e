/*
 * Routes a tap to the miniplayer's view host. A minimized player toggles its expansion, and any
 * other mode goes to onTap. Nothing happens while the host has no miniplayer controller, and the
 * delegate must be a GestureDelegate for the cast to succeed.
 */
package unnamed;

import android.view.MotionEvent;

/** Tap gesture delegate - dispatch tap actions */
final class TouchDelegate2
    implements TapListener {
  private final GestureSource delegate;

  public TouchDelegate2(GestureSource delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onTap(MotionEvent event) {
    GestureDelegate gestureSource = (GestureDelegate) delegate;

    if (gestureSource.host.miniPlayerController != null) {
      SlidingViewHost viewHost = gestureSource.host.miniPlayerController.host;

      if (viewHost.isMinimized()) {
        viewHost.toggleExpansion();
      } else {
        viewHost.onTap();
      }
    }
  }
}
