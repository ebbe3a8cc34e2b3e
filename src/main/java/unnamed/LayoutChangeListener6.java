/*
 * One-shot listener that PagerPresenter adds on each page selection. Once a layout leaves the host
 * under 200 dp tall, it removes itself, marks the presenter as laid out, re-evaluates the hint and
 * may schedule a page load check.
 */
package unnamed;

import android.view.View;

public final class LayoutChangeListener6 implements View.OnLayoutChangeListener {
    final PagerPresenter presenter;

    public LayoutChangeListener6(final PagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onLayoutChange(final View view, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8) {
        // Height of the new layout in density-independent pixels.
        final float height = (n4 - n2) / view.getResources().getDisplayMetrics().density;
        // Math.round would quietly return 0 for NaN, which would pass the size test, so NaN is
        // rejected first.
        if (Float.isNaN(height)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Example: 180 px at density 1.5 gives 120 dp, which is under 200 and runs the block; 300
        // dp keeps the listener for the next layout.
        if (Math.round(height) < 200) {
            this.presenter.pageView.removeOnLayoutChangeListener((View.OnLayoutChangeListener)this);
            // updateCurrentPage never starts a hint until this flag is true, so the flag must be
            // set before that call.
            this.presenter.attachedToLayout = true;
            this.presenter.updateCurrentPage();
            if (!((PagerPresenter)this.presenter).stateHolder.observable.selected) {
                ((PagerPresenter)this.presenter).scheduler.schedule(new PageLoadCheckRunnable(this.presenter));
            }
        }
    }
}
