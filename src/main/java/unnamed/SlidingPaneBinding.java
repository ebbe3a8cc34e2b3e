/*
 * Immutable record tying a presented view to its presenter, toolbar controller and sliding pane
 * layout. SlidingPanePresenter.bind creates one per call and adds it to the layout's paneBindings
 * registry.
 */
package unnamed;

import android.view.View;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

/**
 * Binding of a view to its sliding pane presenter, toolbar controller and layout.
 */
public final class SlidingPaneBinding
{
    public final View view;
    public final SlidingPanePresenter presenter;
    public final SlidingPaneToolbarController controller;
    public final SlidingPaneLayout layout;

    public SlidingPaneBinding(View view, SlidingPanePresenter presenter,
                              SlidingPaneToolbarController controller,
                              SlidingPaneLayout layout)
    {
        this.view = view;
        this.presenter = presenter;
        this.controller = controller;
        this.layout = layout;
    }
}
