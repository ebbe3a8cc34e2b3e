/*
 * Builds an animator that moves a view's translation along a straight path from a start offset to
 * an end offset, placing the view at the start offset before returning. A
 * TranslationTransitionListener, given the translation from before the call and the start
 * position, is registered on the transition and on the animator's end and pause events.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.graphics.Path;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.View;

public final class TranslationAnimations {
    public static Animator createAnimation(View view, TransitionValues transitionValues, int viewPosX, int viewPosY, float startX, float startY, float endX, float endY, TimeInterpolator timeInterpolator, Transition transition) {
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();
        // A position tagged on the view overrides the given start values.
        int[] position = (int[]) transitionValues.view.getTag(R.id.transition_position);
        if (position != null) {
            // The tagged position is turned into a translation; with position[0]=130, viewPosX=100
            // and translationX=5, startX becomes 35.
            startX = (position[0] - viewPosX) + translationX;
            startY = (position[1] - viewPosY) + translationY;
        }
        // This converts the start offset back to a position; continuing the example,
        // 100+round(35-5) gives 130.
        int startPosX = viewPosX + Math.round(startX - translationX);
        int startPosY = viewPosY + Math.round(startY - translationY);
        view.setTranslationX(startX);
        view.setTranslationY(startY);
        // When there is no motion the result is null, but the view has already been moved to the
        // start offset.
        if (startX == endX && startY == endY) {
            return null;
        }
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, View.TRANSLATION_Y, path);
        TranslationTransitionListener listener = new TranslationTransitionListener(view, transitionValues.view, startPosX, startPosY, translationX, translationY);
        transition.addListener(listener);
        animator.addListener(listener);
        animator.addPauseListener(listener);
        animator.setInterpolator(timeInterpolator);
        return animator;
    }
}
