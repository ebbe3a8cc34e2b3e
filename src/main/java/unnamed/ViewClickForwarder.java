/*
 * Forwards a click to the target view by calling performClick, which runs the target's own click
 * listener.
 */
package unnamed;

import android.view.View;

public final class ViewClickForwarder implements View.OnClickListener {
    public final View target;

    public ViewClickForwarder(View target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        target.performClick();
    }
}
