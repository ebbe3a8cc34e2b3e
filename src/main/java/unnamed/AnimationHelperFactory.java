/*
 * Contract for building an OverlayAnimationHelper from a container layout, an overlay holder and a
 * controller holder.
 */
package unnamed;

import android.widget.FrameLayout;

public interface AnimationHelperFactory {
    OverlayAnimationHelper createHelper(final FrameLayout container, final SeekOverlayHolder overlayHolder, final ControllerHolder controllerHolder);
}
