package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.transition.FadeAndShortSlide;

/**
 * Works out where a sliding view goes when it is gone, for a FadeAndShortSlide.
 */
public abstract class SlideTranslationCalculator {
    public SlideTranslationCalculator() {
    }

    public SlideTranslationCalculator(int unused) {
    }

    public abstract float b(FadeAndShortSlide slide, ViewGroup sceneRoot, View view, int[] position);
}
