package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.transition.FadeAndShortSlide;

public final class SlideEpicenterTranslation extends SlideTranslationCalculator {

    final FadeAndShortSlide slide;

    public SlideEpicenterTranslation(FadeAndShortSlide slide) {
        this.slide = slide;
    }

    // Moves the view up or down, away from the epicenter (or the scene root's center when none is set).
    @Override
    public final float b(FadeAndShortSlide slide, ViewGroup sceneRoot, View view, int[] position) {
        float distance;
        FadeAndShortSlide fromSlide = slide;
        ViewGroup viewGroup = sceneRoot;
        View targetView = view;
        // position[1] must hold the view's screen top on entry; read it before the next line
        // overwrites position.
        int i = targetView.getHeight() / 2 + position[1];
        viewGroup.getLocationOnScreen(position);
        Rect epicenter = this.slide.getEpicenter();
        int centerY = epicenter == null ? (viewGroup.getHeight() / 2) + position[1] : epicenter.centerY();
        if (i < centerY) {
            // A negative distance falls back to a quarter of the root height, e.g. 800 px gives 200.
            distance = targetView.getTranslationY() - (fromSlide.getDistance() >= 0.0f ? fromSlide.getDistance() : (float) (viewGroup.getHeight() / 4));
        } else {
            distance = targetView.getTranslationY() + (fromSlide.getDistance() >= 0.0f ? fromSlide.getDistance() : (float) (viewGroup.getHeight() / 4));
        }
        return distance;
    }
}
