package unnamed;

import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * What a player drag behavior asks of the player it drags: whether dragging is allowed, the
 * touch configuration, and the moves that end or follow a gesture.
 */
public interface DragController {

    boolean isDragEnabled();

    /** Whether a sideways drag may start, to dismiss the player. */
    boolean isHorizontalDragEnabled();

    ViewConfiguration getViewConfiguration();

    /** A fresh tracker; the behavior recycles it when the gesture ends. */
    VelocityTracker obtainVelocityTracker();

    /** Called once per gesture, on its first upward vertical move. */
    void onUpwardDragStarted();

    /** Moves the player sideways by offset pixels, animated or at once. */
    void setHorizontalOffset(float offset, boolean animate);

    void setTranslationY(float translationY);

    /** Width of the player as a fraction of its full width, in landscape. */
    void setWidthFraction(float fraction);

    int getMinimumWidth();

    float getMaxTranslationY();

    void dismiss(SwipeDirection direction);

    void expand();

    void expandLandscape();

    void collapse();

    /** Returns the player to the state it was dragged from. */
    void settle();
}
