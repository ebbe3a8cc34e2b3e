/*
 * Applies window insets to a CoordinatorLayout. New insets are stored on the layout, decide
 * whether it draws, and are offered to children that fit system windows through their behaviors,
 * after which a layout pass is requested.
 */
package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import j$.util.Objects;

public final class CoordinatorInsetsListener implements OnApplyWindowInsetsListener {

    final CoordinatorLayout layout;

    public CoordinatorInsetsListener(CoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CoordinatorLayout cl = this.layout;
        // Insets equal to those already stored in g are returned unchanged, with no redraw or
        // layout work.
        if (!Objects.equals(cl.g, insets)) {
            cl.g = insets;
            boolean hasSysWindowInsets = true;
            WindowInsetsCompat insetsImpl = insets;
            // The layout draws only if the top system inset is positive or it has a background;
            // e.g. a top inset of 0 and no background leaves setWillNotDraw(true).
            cl.h = insetsImpl.getSystemWindowInsets().top > 0;
            if (cl.h || cl.getBackground() != null) {
                hasSysWindowInsets = false;
            }
            cl.setWillNotDraw(hasSysWindowInsets);
            if (!insetsImpl.isConsumed()) {
                int i = 0;
                int count = cl.getChildCount();
                for (; i < count; i++) {
                    View first = cl.getChildAt(i);
                    if (first.getFitsSystemWindows()) {
                        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams)((CoordinatorLayout.LayoutParams)first.getLayoutParams());
                        CoordinatorLayout.Behavior behavior = lp.getBehavior();
                        if (behavior != null) {
                            // Each behavior gets the insets left by the previous one, and dispatch
                            // stops once they are consumed, so later children see nothing.
                            insets = behavior.onApplyWindowInsets(cl, first, insets);
                            if (insets.isConsumed()) {
                                break;
                            }
                        }
                    }
                }
            }
            cl.requestLayout();
        }
        return insets;
    }
}
