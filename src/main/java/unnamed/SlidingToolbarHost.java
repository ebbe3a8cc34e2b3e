package unnamed;

import android.view.View;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.google.android.apps.youtube.unplugged.gizmo.UnpluggedToolbar;

/**
 * A presenter for a sliding pane that updates the bound toolbar title and style as the pane
 * opens and closes.
 */
public interface SlidingToolbarHost
{
    /**
     * Binds the given {@code view} and {@code toolbar} to the sliding pane layout.
     *
     * @param slidingPaneLayout The underlying sliding pane layout that holds the given view.
     * @param view              The view that is being presented in the layout by this presenter.
     * @param toolbar           The toolbar that this presenter will manipulate on state change.
     * @param openState         The toolbar style info for the opened variant of the given pane.
     * @param closedState       The toolbar style info for the closed variant of the given pane.
     * @param defaultTitle      The title to be used when no other title has been set.
     */
    void bind(SlidingPaneLayout slidingPaneLayout, View view, UnpluggedToolbar toolbar,
              ToolbarStyleInfo openState, ToolbarStyleInfo closedState, CharSequence defaultTitle);

    /**
     * Sets the title for the toolbar. It is only shown while the pane is slideable.
     */
    void setTitle(CharSequence title);

    /**
     * Marks the given view as the selected one, opening the pane if {@code paneOpen} is true.
     */
    void selectView(View selectedView, boolean paneOpen);
}
