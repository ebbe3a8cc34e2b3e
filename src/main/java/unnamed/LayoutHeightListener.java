/*
 * On every global layout pass, pushes the header container's current height into the presenter's
 * offset.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class LayoutHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SplitPagerPresenter presenter;

    public LayoutHeightListener(SplitPagerPresenter pagerPresenter) {
        this.presenter = pagerPresenter;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        SplitPagerPresenter presenter = this.presenter;
        ViewGroup viewGroup = presenter.headerContainer;
        // A header that is not shown counts as 0, so the offset collapses while it is hidden; a
        // shown header 120 px tall gives updateOffset(120).
        presenter.updateOffset(viewGroup.isShown() ? viewGroup.getHeight() : 0);
    }
}
