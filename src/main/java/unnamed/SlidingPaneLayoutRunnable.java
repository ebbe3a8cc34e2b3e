/*
 * Closes the presenter's sliding pane when run; the presenter wraps it in its back-press callback.
 * Until bind sets the layout, running it does nothing.
 */
package unnamed;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

public final class SlidingPaneLayoutRunnable
        implements Runnable
{
    public final SlidingPanePresenter presenter;

    public SlidingPaneLayoutRunnable(SlidingPanePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public final void run()
    {
        SlidingPaneLayout slidingPaneLayout =
                presenter.slidingPaneLayout;
        if (slidingPaneLayout != null)
        {
            slidingPaneLayout.closePane();
        }
    }
}
