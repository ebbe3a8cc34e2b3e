/*
 * Contract for a page layout strategy. It creates the RecyclerView's layout manager and adapter
 * and reports measure specs for items. It also supplies a SizeTracker that says whether the
 * measured items still leave extent.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

public interface PageLayout {
    int getPageCount();

    RecyclerView.LayoutManager createLayoutManager(Context context, RecyclerView recyclerView);

    ExtensionPayload2 createAdapter(Context context);

    void attach(RecyclerView recyclerView);

    void bind(ExtensionPayload2 viewBinding, Context context);

    boolean isSameLayout(PageLayout layout);

    boolean isEnabled();

    int getWidthMeasureSpec();

    int getHeightMeasureSpec();

    SizeTracker createSizeTracker();
}
