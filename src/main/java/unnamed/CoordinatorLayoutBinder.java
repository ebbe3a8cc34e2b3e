/*
 * Bottom-sheet presenter for a CoordinatorLayout. On binding it shows the moreActions row and
 * hides the scrim. On each sheet state change it switches which of two layouts is visible,
 * animating each layout whose visibility changes. The constructor passes its arguments straight to
 * BottomSheetPresenter.
 */
package unnamed;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Bottom sheet presenter that swaps two views with animations when the sheet state changes.
 */
public final class CoordinatorLayoutBinder extends BottomSheetPresenter {
    @Override
    protected final void onBind(View cView, Object stateRaw) {
        // Calls the superclass bindSheet directly, then repeats the header, actions-row, footer
        // and scrim steps of the override below.
        super.bindSheet((CoordinatorLayout) cView, (SheetTracker) stateRaw);
        ((SheetTracker) stateRaw).headerViewId();
        cView.findViewById(R.id.moreActions).setVisibility(View.VISIBLE);
        ((SheetTracker) stateRaw).footerViewId();
        cView.findViewById(R.id.scrim).setVisibility(View.INVISIBLE);
    }

    @Override
    protected final void onSheetStateChanged(boolean expanded, View visibleLayout, View hiddenLayout) {
        // When expanded is true, visibleLayout gets the first animation id and VISIBLE, and
        // hiddenLayout gets the second id and INVISIBLE; when it is false, both pairs swap.
        int enterAnimRes = expanded ? 2130772015 : 2130772018;
        int exitAnimRes = !expanded ? 2130772015 : 2130772018;
        int enterVisibility = expanded ? View.VISIBLE : View.INVISIBLE;
        int exitVisibility = !expanded ? View.VISIBLE : View.INVISIBLE;

        // An animation starts only when the visibility actually changes, so repeated calls with
        // the same state do not replay it.
        if (visibleLayout.getVisibility() != enterVisibility) {
            visibleLayout.startAnimation(AnimationUtils.loadAnimation(visibleLayout.getContext(), enterAnimRes));
            visibleLayout.setVisibility(enterVisibility);
        }

        if (hiddenLayout.getVisibility() != exitVisibility) {
            hiddenLayout.startAnimation(AnimationUtils.loadAnimation(hiddenLayout.getContext(), exitAnimRes));
            hiddenLayout.setVisibility(exitVisibility);
        }
    }

    @Override
    protected final void bindSheet(CoordinatorLayout layout, SheetTracker sheetState) {
        super.bindSheet(layout, sheetState);
        // headerViewId comes before the actions row is shown, and footerViewId comes before the
        // scrim is hidden.
        sheetState.headerViewId();
        // INVISIBLE on the scrim keeps its space in the layout, unlike GONE.
        layout.findViewById(R.id.moreActions).setVisibility(View.VISIBLE);
        sheetState.footerViewId();
        layout.findViewById(R.id.scrim).setVisibility(View.INVISIBLE);
    }

    public CoordinatorLayoutBinder(SheetTracker optionalForce, String path, DataStore dataStore, Scheduler2 scheduler) {
        super(optionalForce, path, dataStore, scheduler);
    }
}
