/*
 * Layout-change callback for the bottom sheet that runs after each layout of the sheet. It looks
 * up the sheet, header and accessibility views in the coordinator layout. It then sets the sheet's
 * peek height, and the accessibility view's bottom padding, to the header's bottom edge, so the
 * collapsed sheet shows the header and the content stays clear of it.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetLayoutListener implements View.OnLayoutChangeListener {
    public final CoordinatorLayout layout;
    public final SheetTracker tracker;

    public BottomSheetLayoutListener(CoordinatorLayout layout, SheetTracker tracker) {
        this.layout = layout;
        this.tracker = tracker;
    }

    @Override
    public final void onLayoutChange(View view, int l, int t, int r, int b, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        SheetTracker t2 = tracker;
        t2.bottomSheetId();
        CoordinatorLayout cl = layout;
        BottomSheetBehavior behavior = BottomSheetBehavior.from(cl.findViewById(2131427693));
        t2.headerViewId();
        View headerView = cl.findViewById(2131428922);
        t2.accessibilityViewId();
        View accessibilityView = cl.findViewById(2131428855);
        // The header's bottom edge is the sheet's peek height and the content's bottom padding.
        behavior.setPeekHeight(headerView.getBottom());
        // The accessibility view may be absent; in that case only the peek height is set.
        if (accessibilityView != null) {
            accessibilityView.setPadding(0, 0, 0, headerView.getBottom());
        }
    }
}
