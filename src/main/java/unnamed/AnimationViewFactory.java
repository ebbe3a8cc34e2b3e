package unnamed;

import android.view.View;
import android.widget.FrameLayout;

/** Creates the double-tap animation view in a container, with its callback and listener. */
public interface AnimationViewFactory {
    View create(FrameLayout container, DoubleTapAnimationCallback callback, DoubleTapAnimationListener listener);
}
