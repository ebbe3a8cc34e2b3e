/*
 * Bottom-sheet callback that remembers the previous state so it can react to each move into or out
 * of expanded or collapsed. On those moves it works out whether the sheet is closing, saves that
 * to the presenter's store unless the new state is settling, and notifies the presenter. On every
 * change it shows or hides the toggle view and sets whether assistive services can reach the
 * accessibility view.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    final View footerView;
    final BottomSheetPresenter presenter;
    final View toggleView;
    private int lastState;
    final View headerView;
    final View accessibilityView;

    public SheetStateCallback(BottomSheetPresenter presenter, View headerView2, View footerView2, View toggleView2, View accessibilityView2) {
        super();
        // Starts at collapsed (4), matching the collapsed state the presenter writes in its
        // constructor.
        lastState = 4;
        headerView = headerView2;
        footerView = footerView2;
        toggleView = toggleView2;
        accessibilityView = accessibilityView2;
        this.presenter = presenter;
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
        if (toggleView != null) {
            toggleView.setAlpha(slideOffset);
        }
    }

    // Sheet states: 2 = settling, 3 = expanded, 4 = collapsed.
    @Override
    public final void onStateChanged(View sheet, int newState) {
        boolean closing;
        int lastState = this.lastState;
        BottomSheetPresenter presenter;
        ExpandState state;
        ExpandStateBuilder builder;
        if (newState == 4 || newState == 3 || lastState == 4 || lastState == 3) {
            // closing is true for a move to collapsed, or for leaving expanded for any state other
            // than expanded. For example, 3 to 2 gives closing = true, 4 to 2 gives false and 4 to
            // 3 gives false.
            if (newState != 4 && (newState == 3 || this.lastState != 3)) {
                closing = false;
            } else {
                closing = true;
            }
            // Settling (2) skips the write; other states that pass the check above, including the
            // final 3 or 4, store closing under the presenter's key.
            if (newState != 2) {
                presenter = this.presenter;
                builder = (ExpandStateBuilder) ExpandState.defaultInstance.createBuilder();
                builder.copyOnWrite();
                ExpandState instance = (ExpandState) builder.instance;
                instance.bits |= 1;
                instance.collapsed = closing;
                state = (ExpandState) builder.build();
                presenter.store.put(presenter.key, state.toByteArray());
            }
            this.presenter.onSheetStateChanged(closing, headerView, footerView);
        }
        View toggleView = this.toggleView;
        if (toggleView != null) {
            // The toggle view is INVISIBLE (4) while collapsed and VISIBLE (0) in every other
            // state.
            toggleView.setVisibility(newState == 4 ? 4 : 0);
        }
        View view2 = accessibilityView;
        // Expanded gives IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS (4), which hides the view
        // and its children from assistive services; any other state gives AUTO (0).
        int importance = newState == 3 ? 4 : 0;
        view2.setImportantForAccessibility(importance);
        // Recorded last, so the next call compares against this state.
        this.lastState = newState;
    }
}
