/*
 * Ties the presenter's global layout listener to a view's window attachment. The listener is
 * registered when the view attaches and removed when it detaches, so header height updates arrive
 * only while the view is attached.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class LayoutListenerAttachListener implements View.OnAttachStateChangeListener {
    final SplitPagerPresenter presenter;

    public LayoutListenerAttachListener(SplitPagerPresenter pagerPresenter) {
        this.presenter = pagerPresenter;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        view.getClass();
        view.getViewTreeObserver().addOnGlobalLayoutListener(this.presenter.layoutListener);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        view.getClass();
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        SplitPagerPresenter presenter = this.presenter;
        viewTreeObserver.removeOnGlobalLayoutListener(presenter.layoutListener);
        // Resets the offset to 0 after removal, because no later layout callback will replace the
        // last height that was pushed.
        presenter.updateOffset(0);
    }
}
