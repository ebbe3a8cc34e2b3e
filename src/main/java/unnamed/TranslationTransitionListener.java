package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.transition.Transition;
import android.view.View;

/**
 * Listens to one translation animation made by TranslationAnimations.createAnimation, on the
 * animator and on its transition. createAnimation starts from a position tagged on the view in the
 * hierarchy (R.id.transition_position); this listener is what tags it: a cancelled animation leaves
 * there the position the view had reached. When the transition ends, the view gets back the
 * translation it had before createAnimation moved it.
 */
final class TranslationTransitionListener extends AnimatorListenerAdapter implements Transition.TransitionListener {
    private final View view;
    private final View viewInHierarchy;
    /** The position of the view at the start of the animation, and its translation then. */
    private final int startPosX;
    private final int startPosY;
    private final float startTranslationX;
    private final float startTranslationY;
    /** The translation the view had before createAnimation, given back when the transition ends. */
    private final float endTranslationX;
    private final float endTranslationY;

    TranslationTransitionListener(View view, View viewInHierarchy, int startPosX, int startPosY,
            float endTranslationX, float endTranslationY) {
        this.view = view;
        this.viewInHierarchy = viewInHierarchy;
        this.startPosX = startPosX;
        this.startPosY = startPosY;
        // createAnimation has just moved the view to its start translation.
        this.startTranslationX = view.getTranslationX();
        this.startTranslationY = view.getTranslationY();
        this.endTranslationX = endTranslationX;
        this.endTranslationY = endTranslationY;
        // createAnimation has already turned a tagged position into its start values; the tag is
        // taken off so that a later animation does not start from it again.
        viewInHierarchy.setTag(R.id.transition_position, null);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // The reached position, by createAnimation's own rule: the start position plus the
        // rounded translation moved since the start.
        int[] position = new int[2];
        position[0] = startPosX + Math.round(view.getTranslationX() - startTranslationX);
        position[1] = startPosY + Math.round(view.getTranslationY() - startTranslationY);
        viewInHierarchy.setTag(R.id.transition_position, position);
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        view.setTranslationX(endTranslationX);
        view.setTranslationY(endTranslationY);
        transition.removeListener(this);
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
