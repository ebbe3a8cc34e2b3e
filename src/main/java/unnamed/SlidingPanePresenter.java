package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.view.View;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.google.android.apps.youtube.unplugged.gizmo.UnpluggedToolbar;

/*
 * A default implementation of a sliding pane presenter, holding state about the pane state and
 * currently bound toolbar.
 */
public final class SlidingPanePresenter
        implements SlidingToolbarHost
{
    private final ViewCallback2 viewCallback;
    public final BackCallbackHolder lifecycleBinding;

    public boolean paneOpen;
    public CharSequence title;
    private UnpluggedToolbar toolbar;
    public SlidingPaneLayout slidingPaneLayout;
    private CharSequence defaultTitle;
    public View selectedView;

    public SlidingPanePresenter(LifecycleOwner owner, ViewCallback2 viewCallback,
                                BackPressHandler2 backPressHandler)
    {
        this.viewCallback = viewCallback;
        // The runnable reads slidingPaneLayout when it runs, so back presses act on whichever
        // layout was bound most recently.
        HintBackCallback backCallback = new HintBackCallback(new SlidingPaneLayoutRunnable(
                this));
        backPressHandler.dispatcher.addCallback(owner, backCallback);
        this.lifecycleBinding = new BackCallbackHolder(backCallback);
    }

    @Override
    public final void bind(SlidingPaneLayout slidingPaneLayout, View view,
                           UnpluggedToolbar toolbar, ToolbarStyleInfo openState,
                           ToolbarStyleInfo closedState, CharSequence defaultTitle) {
        this.slidingPaneLayout = slidingPaneLayout;
        this.toolbar = toolbar;
        this.defaultTitle = defaultTitle;
        selectedView = null;

        if (toolbar != null) {
            toolbar.hintHandler = viewCallback;
        }
        // This is the same condition as the list pane override.
        lifecycleBinding.callback.setEnabled(slidingPaneLayout.isSlideable()
                && slidingPaneLayout.isOpen());

        // Updates the list pane now if the layout is settled, otherwise after its next layout.
        if (!slidingPaneLayout.isLaidOut()
                || slidingPaneLayout.isLayoutRequested()) {
            slidingPaneLayout.addOnLayoutChangeListener(new ListPaneLayoutListener(
                    slidingPaneLayout));
        } else {
            ListPaneLayoutHelper.updateListPaneVisibility(
                    slidingPaneLayout);
        }

        SlidingPaneToolbarController controller =
                new SlidingPaneToolbarController(this, slidingPaneLayout,
                                                 toolbar, openState, closedState,
                                                 defaultTitle);
        // Every bind adds a new controller and binding, and earlier ones stay registered with
        // their layout.
        slidingPaneLayout.h.toolbarControllers.add(controller);

        SlidingPaneBinding binding =
                new SlidingPaneBinding(view, this, controller,
                                       slidingPaneLayout);
        PaneListenerRegistry listener =
                slidingPaneLayout.h;
        listener.paneBindings.add(binding);
    }

    @Override
    public final void setTitle(CharSequence title)
    {
        this.title = title;
        UnpluggedToolbar toolbar = this.toolbar;
        if (toolbar != null)
        {
            // A null or empty title falls back to defaultTitle, and the stored title is shown only
            // while layout.isSlideable() is set. toolbar is non-null only after bind, so slidingPaneLayout is
            // set here.
            CharSequence it = title == null || title.length() == 0
                              ? this.defaultTitle
                              : (slidingPaneLayout.isSlideable() ? this.title : defaultTitle);
            toolbar.setTitle(it);
        }
    }

    @Override
    public final void selectView(View view, boolean slidingPaneLayoutOpen)
    {
        // The previous view is always unselected first, even when it is the same view being
        // selected again.
        View prevSelected = this.selectedView;
        if (prevSelected != null)
        {
            prevSelected.setSelected(false);
        }

        this.selectedView = view;
        // Opening sets paneOpen to true. Otherwise the view is highlighted only when isSlideable() is false or
        // the pane was already open.
        if (slidingPaneLayoutOpen)
        {
            view.setSelected(true);
            slidingPaneLayout.openPane();
            paneOpen = true;
        } else
        {
            view.setSelected(!slidingPaneLayout.isSlideable() || paneOpen);
        }
    }
}
