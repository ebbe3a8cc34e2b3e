/*
 * Click listener that advances a ViewAnimator to its next child; ViewAnimator wraps from the last
 * child back to the first.
 */
package unnamed;

import android.view.View;
import android.widget.ViewAnimator;

public final class NextOnClickListener implements View.OnClickListener {
    public final ViewAnimator animator;

    public NextOnClickListener(ViewAnimator view_animator) {
        super();
        this.animator = view_animator;
    }

    @Override
    public final void onClick(View view) {
        this.animator.showNext();
    }
}
