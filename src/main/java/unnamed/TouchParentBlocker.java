/*
 * Touch listener that stops the target's parent from intercepting a gesture and turns the release
 * into performClick.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchParentBlocker implements View.OnTouchListener {
    public final View target;

    public TouchParentBlocker(View view) {
        this.target = view;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        View view2 = this.target;
        if (view2.getParent() != null) {
            // Keep the parent from stealing the gesture until the finger is lifted.
            if (event.getAction() == 1) {
                // ACTION_UP is 1. On it, interception is allowed again and the view performs a
                // click.
                view2.getParent().requestDisallowInterceptTouchEvent(false);
                view2.performClick();
            } else {
                view2.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        }
        // Returning false lets the view's own touch handling run as well. Without a parent,
        // nothing else happens.
        return false;
    }
}
