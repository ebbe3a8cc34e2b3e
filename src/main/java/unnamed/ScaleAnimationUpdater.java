/*
 * Moves the player view on every frame of a scale animation so its translation follows the scale,
 * and invalidates the frame outline on each frame so the rounded corners keep up.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ScaleAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final PipPlayerHostAdapter PlayerLayoutCallbacks2$transition;
    public final float baseTranslationX;
    public final float startScale;
    public final float deltaX;
    public final float baseTranslationY;
    public final float deltaY;

    public ScaleAnimationUpdater(PipPlayerHostAdapter transition, float baseTranslationX, float startScale, float deltaX, float baseTranslationY, float deltaY) {
        this.PlayerLayoutCallbacks2$transition = transition;
        this.baseTranslationX = baseTranslationX;
        this.startScale = startScale;
        this.deltaX = deltaX;
        this.baseTranslationY = baseTranslationY;
        this.deltaY = deltaY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must carry a float value named scaleX; if it does not, this is null and the
        // unboxing below throws.
        Float scale = (Float) animation.getAnimatedValue("scaleX");
        WatchScreenFragment2 fragment = this.PlayerLayoutCallbacks2$transition.fragment;
        View playerView = fragment.playerView;
        // Progress is scale/startScale − 1. With startScale 1 and scale 0.5 it is −0.5, so
        // translationX becomes baseTranslationX + 0.5 × deltaX; at the start scale the translation
        // equals the base.
        playerView.setTranslationX(this.baseTranslationX - ((scale / this.startScale + -1.0f) * this.deltaX));
        playerView.setTranslationY(this.baseTranslationY - ((scale / this.startScale + -1.0f) * this.deltaY));
        fragment.playerFrame.invalidateOutline();
    }
}
