package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.transition.FadeAndShortSlide;

public final class FadeSlideTranslator extends SlideTranslatorBase {

    @Override
    public final float computeTranslation(FadeAndShortSlide slide, ViewGroup sceneRoot,
            View view, int[] endAlign) {
        // A negative slide.a falls back to a quarter of the root width, integer-divided, so 1081
        // gives 270.
        float dx;
        if (sceneRoot.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            // Right-to-left layouts move the view right, left-to-right ones left.
            dx = view.getTranslationX() + (slide.a >= 0 ? slide.a : sceneRoot.getWidth() / 4);
        } else {
            dx = view.getTranslationX() - (slide.a >= 0 ? slide.a : sceneRoot.getWidth() / 4);
        }
        return dx;
    }

    public FadeSlideTranslator() {
        super(0);
    }
}
