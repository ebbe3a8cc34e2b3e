/*
 * Interface for a component that starts and stops, shows a hint at a view inside a ViewGroup,
 * hides it, reports whether it is showing or ready, and checks whether a hint can show for a view.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

public interface TooltipStepController {
    void start();

    void addAnimatorListener(Animator.AnimatorListener animatorListener);

    void stop();

    void showStep(HintRenderer tooltipHint, int i, View view, ViewGroup viewGroup);

    void hide();

    boolean isShowing();

    boolean isReady();

    boolean canShow(HintRenderer tooltipHint, View view);
}
