package unnamed;

import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * The player that the picture-in-picture drag behavior moves and scales: its sizes and bounds,
 * its mode, and the moves, scales and mode changes that the drag and pinch gestures ask of it.
 */
public interface PipPlayerHost {
    VelocityTracker obtainVelocityTracker();

    ViewConfiguration getViewConfiguration();

    int getPlayerWidth();

    int getMaxPlayerWidth();

    int getMinPlayerWidth();

    int getEdgeVisibleWidth();

    int getEdgeMargin();

    int getAvailableHeight();

    int getMaxTranslationY();

    int getDockedMaxTranslationY();

    int getRightTranslationX();

    boolean isFloating();

    boolean isDraggable();

    boolean isDoubleTapEnabled();

    void cancelAnimations();

    void onSnapped();

    void onUnsnapped();

    void onSwipedDown();

    void restorePosition();

    void onScaleCommitted();

    /** Scales the player's shadow (and what follows it) to scale. */
    void setScale(float scale);

    void setPlayerWidth(int width);

    /** Sizes the player to baseWidth * scale; a baseWidth of -1 keeps the current size. */
    void updatePlayerSize(int baseWidth, float scale);

    void animateScale(float startValue, float endScale, float offsetX, float offsetY, int baseWidth);

    void moveTo(float x, float y, boolean animated, boolean floating);
}
