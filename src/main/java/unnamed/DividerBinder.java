/*
 * Binds a DividerSpec to a RecyclerView by adding a divider item decoration built from the spec's
 * height, a theme colour, the skip-last flag and the divider list.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class DividerBinder extends ViewBinder {
    public DividerBinder(DividerSpec dividerSpec) {
        super(2131429395, dividerSpec, false);
    }

    @Override
    protected final void onBind(View view, Object data) {
        RecyclerView recyclerView = (RecyclerView) view;
        DividerSpec dividerSpec = (DividerSpec)data;
        // The spec holds a dimension resource, and getDimensionPixelSize converts it to whole
        // pixels for the current display.
        int height = recyclerView.getResources().getDimensionPixelSize(dividerSpec.getHeightDimen());
        Context context = recyclerView.getContext();
        dividerSpec.onBound();
        recyclerView.addItemDecoration(new DividerItemDecoration(height, ThemeColors.resolveColor(context, 2130970903), dividerSpec.isSkipLastChild(), dividerSpec.getDividers()));
    }
}
