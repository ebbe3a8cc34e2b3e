/*
 * Animator update listener that scrolls the card stack to each frame's animated value; the
 * animator must produce Integer values for the cast to hold.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.apps.youtube.unplugged.lenses.widget.TextCardStack;

public final class TextCardScrollListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextCardStack stack;

    public TextCardScrollListener(TextCardStack stack) {
        this.stack = stack;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int scrollY = (Integer) valueAnimator.getAnimatedValue();
        stack.setScrollOffset(scrollY);
    }
}
