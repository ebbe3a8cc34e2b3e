/*
 * Applies the pane's open or closed state to one bound toolbar by choosing its style and title. It
 * enables the presenter's back callback only while the pane is open and refreshes the list pane
 * visibility override. SlidingPanePresenter.bind creates one controller per bind and registers it
 * in the layout's toolbarControllers list. onPaneClosed also resets the presenter's paneOpen flag
 * and the selected view's highlight.
 */
package unnamed;

import android.view.View;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.google.android.apps.youtube.unplugged.gizmo.UnpluggedToolbar;

public final class SlidingPaneToolbarController
{
    /**
     * May be null, in which case only the back callback and the list pane are updated.
     */
    final UnpluggedToolbar toolbar;
    final ToolbarStyleInfo openState;
    final ToolbarStyleInfo closedState;
    public final SlidingPanePresenter presenter;
    final SlidingPaneLayout layout;
    final CharSequence defaultTitle;

    public SlidingPaneToolbarController(SlidingPanePresenter presenter,
                                        SlidingPaneLayout slidingPaneLayout,
                                        UnpluggedToolbar toolbar, ToolbarStyleInfo openState,
                                        ToolbarStyleInfo closedState,
                                        CharSequence defaultTitle)
    {
        this.presenter = presenter;
        this.layout = slidingPaneLayout;
        this.toolbar = toolbar;
        this.openState = openState;
        this.closedState = closedState;
        this.defaultTitle = defaultTitle;
    }

    public final void setPaneOpen(boolean isPaneOpen)
    {
        UnpluggedToolbar toolbar = this.toolbar;
        if (toolbar != null)
        {
            ToolbarStyleInfo toolbarState = isPaneOpen ? openState
                                                       : closedState;
            // forceHidden on the chosen style overrides the style's own settings, and the toolbar
            // gets ToolbarStyleInfo.HIDDEN instead.
            if (toolbarState.forceHidden)
            {
                toolbar.getContext();
                toolbarState = ToolbarStyleInfo.HIDDEN;
            }
            toolbar.toolbarState = toolbarState;
            toolbar.applyState();
        }

        if (toolbar != null)
        {
            // When open with a non-empty presenter title, that title is shown; when open with a
            // null or empty title, or when closed, defaultTitle is shown.
            toolbar.setTitle(
                    isPaneOpen ? presenter.title != null && presenter.title.length() != 0
                                 ? presenter.title
                                 : defaultTitle
                               : defaultTitle);
        }

        // Keeps the back callback, which wraps SlidingPaneLayoutRunnable, enabled only while the
        // pane is open.
        presenter.lifecycleBinding.callback.setEnabled(isPaneOpen);
        ListPaneLayoutHelper.updateListPaneVisibility(
                layout);
    }

    public final void onPaneClosed()
    {
        SlidingPanePresenter presenter = this.presenter;
        // paneOpen stays true only if it was already true and layout.isSlideable() is false.
        presenter.paneOpen = presenter.paneOpen && !this.layout.isSlideable();
        setPaneOpen(false);
        View view = presenter.selectedView;
        // When isSlideable() is set, only the highlight is cleared. Otherwise the view is reselected through
        // the presenter with paneOpen false.
        if (this.layout.isSlideable())
        {
            if (view != null)
            {
                view.setSelected(false);
            }
        } else if (view != null)
        {
            // Example: with a non-slideable layout, selectView(view, false) computes
            // !isSlideable() as true, so the view stays highlighted.
            presenter.selectView(view, false);
        }
    }
}
