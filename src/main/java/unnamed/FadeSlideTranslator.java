/*
 * Computes the horizontal start offset for a FadeAndShortSlide transition by moving a view's
 * current translation by the slide distance. The offset is positive when the scene root lays out
 * right-to-left and negative otherwise.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.transition.FadeAndShortSlide;

public final class FadeSlideTranslator extends SlideTranslationCalculator {

    @Override
    public final float b(FadeAndShortSlide slide, ViewGroup sceneRoot,
            View view, int[] endAlign) {
        // A negative slide distance falls back to a quarter of the root width, integer-divided, so 1081
        // gives 270.
        float dx;
        // For example, translation 10 with distance 50 gives 60 here under RTL and -40 in the
        // other branch.
        if (sceneRoot.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            dx = view.getTranslationX() + (slide.getDistance() >= 0 ? slide.getDistance() : sceneRoot.getWidth() / 4);
        } else {
            dx = view.getTranslationX() - (slide.getDistance() >= 0 ? slide.getDistance() : sceneRoot.getWidth() / 4);
        }
        return dx;
    }

    public FadeSlideTranslator() {
        super(0);
    }
}
