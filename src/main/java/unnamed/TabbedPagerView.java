/*
 * Provides a refresh item whose only working behavior is building its view once; every other
 * callback is a no-op or returns a fixed value.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * A TabLayout stacked vertically over a ViewPager.
 */
public final class TabbedPagerView extends RefreshItemBase {
    /**
     * Cached root view; null until getView first runs, then reused.
     */
    private LinearLayout tabContainer;
    private final Context context;

    public TabbedPagerView(Context context) {
        this.context = context;
    }

    @Override
    public final View getView() {
        LinearLayout view = this.tabContainer;
        if (view == null) {
            Context context = this.context;
            LayoutInflater inflater = LayoutInflater.from(context);
            // Both children are inflated without a parent, so their XML layout params are dropped
            // and addView gives them the container's defaults.
            TabLayout tabLayout = (TabLayout) inflater.inflate(R.layout.youtube_svc_tab_layout, null);
            ViewPager pager = (ViewPager) inflater.inflate(R.layout.youtube_svc_view_pager, null);
            view = new LinearLayout(context);
            view.setOrientation(LinearLayout.VERTICAL);
            view.addView(tabLayout);
            // Added in this order, so the tabs sit above the pager.
            view.addView(pager);
            this.tabContainer = view;
        }
        return this.tabContainer;
    }

    @Override
    public final EmptyHandle getTitle() {
        // Title and subtitle both return the shared NONE handle.
        return Handles.NONE;
    }

    @Override
    public final EmptyHandle getSubtitle() {
        return Handles.NONE;
    }

    @Override
    public final void bind(SelectionHandle selectionHandle) {}

    @Override
    public final void onCreate() {}

    @Override
    public final void onStart() {}

    @Override
    public final void onResume() {}

    @Override
    public final void onPause() {}

    @Override
    public final void onStop() {}

    @Override
    public final void onDestroy() {}

    @Override
    public final void onRefresh() {}

    @Override
    public final boolean handleBackPress() {
        // Never consumes a back press.
        return false;
    }

    @Override
    public final boolean isLoading() {
        // Never reports itself as loading.
        return false;
    }

    @Override
    public final void scrollTo(String view, int id) {}
}
