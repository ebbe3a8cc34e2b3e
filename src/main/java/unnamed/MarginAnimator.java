package unnamed;

import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Applies a LayoutParamsUpdate to a view's layout params through its ViewLayoutTarget. Callers
 * check that the view has layout params first. apply and applyLayoutParams set the change at once;
 * animate lets the parent's layout transition animate it.
 */
public final class MarginAnimator {
    private MarginAnimator() {
    }

    /** Writes the update into the target's params and sets them back on the view. */
    public static void apply(View view, ViewLayoutTarget target, LayoutParamsUpdate update, Class paramsClass) {
        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) paramsClass.cast(target.getParams());
        update.applyTo(params);
        target.setParams(params);
    }

    /** The same as apply. */
    public static void applyLayoutParams(View view, ViewLayoutTarget target, LayoutParamsUpdate update, Class paramsClass) {
        apply(view, target, update, paramsClass);
    }

    /**
     * Applies the update inside a delayed transition of the view's parent, so the change is
     * animated; a view without a parent group gets it at once.
     */
    public static void animate(View view, ViewLayoutTarget target, LayoutParamsUpdate update, Class paramsClass) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            TransitionManager.beginDelayedTransition((ViewGroup) parent);
        }
        apply(view, target, update, paramsClass);
    }
}
