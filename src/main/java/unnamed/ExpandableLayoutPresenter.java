/*
 * Binds an ExpandableAdapterLinearLayout by setting its collapsedChildCount field from the bound
 * Integer. A null count becomes 0 and any other value is used as is.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.ExpandableAdapterLinearLayout;

public final class ExpandableLayoutPresenter extends ViewBinder {
    public ExpandableLayoutPresenter(Integer collapsedChildCount) {
        super(2131428768, collapsedChildCount, false);
    }

    @Override
    protected final void onBind(View view, Object data) {
        ExpandableAdapterLinearLayout container = (ExpandableAdapterLinearLayout) view;
        Integer count = (Integer) data;
        container.collapsedChildCount = count == null ? 0 : count.intValue();
    }
}
