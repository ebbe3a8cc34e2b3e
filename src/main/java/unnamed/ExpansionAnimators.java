/*
 * Supplies the view property animators used to collapse and expand a view.
 */
package unnamed;

import android.view.ViewPropertyAnimator;

public abstract interface ExpansionAnimators {
    public abstract ViewPropertyAnimator getCollapseAnimator();

    public abstract ViewPropertyAnimator getExpandAnimator();
}
