/*
 * Hosts one view in a FrameLayout built on that view's context; a view that is not a
 * CollapsibleActionView throws ClassCastException before being added.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class CollapsibleActionViewWrapper extends FrameLayout {
    public final CollapsibleActionView actionView;

    public CollapsibleActionViewWrapper(View content) {
        super(content.getContext());
        this.actionView = (CollapsibleActionView) content;
        addView(content);
    }
}
