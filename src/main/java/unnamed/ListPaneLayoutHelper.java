package unnamed;

import android.view.View;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.google.android.apps.youtube.unplugged.widget.slidingpane.ListPaneLinearLayout;

/** Helpers for {@link ListPaneLinearLayout} */
public final class ListPaneLayoutHelper
{

    /**
     * Sets the visibility override of the list pane under the given layout to {@code INVISIBLE}
     * while the layout is slideable with a slide offset of zero, and clears it otherwise. Does
     * nothing if there is no list pane.
     */
    public static final void updateListPaneVisibility(SlidingPaneLayout layout)
    {
        // List pane view id.
        ListPaneLinearLayout listPaneLayout =
                (ListPaneLinearLayout) layout.findViewById(2131428797);
        if (listPaneLayout != null)
        {
            listPaneLayout.visibilityOverride = layout.isSlideable() && layout.isOpen() ? Integer.valueOf(View.INVISIBLE) : null;
        }
    }
}
