/*
 * Binds an Integer value to the view with id quadrant_view_animator by showing the ViewAnimator
 * child at that index.
 */
package unnamed;

import android.view.View;
import android.widget.ViewAnimator;

public final class QuadrantViewAnimatorBinder extends ViewBinder {
    public QuadrantViewAnimatorBinder() {
        super(com.google.android.apps.youtube.unplugged.R.id.quadrant_view_animator, 1, false);
    }

    @Override // unnamed.ViewBinder
    protected final void onBind(View view, Object value) {
        ((ViewAnimator) view).setDisplayedChild(((Integer) value).intValue());
    }
}
