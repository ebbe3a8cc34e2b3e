/*
 * After each layout change, tells the host's view factory whether the view is shown: VISIBLE (0)
 * with positive width and height.
 */
package unnamed;

import android.view.View;

public final class LayoutChangeVisibilityListener implements View.OnLayoutChangeListener
{
    public final EngagementPanelContentView host;

    public LayoutChangeVisibilityListener(EngagementPanelContentView host)
    {
        this.host = host;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
    {
        // Math.abs makes the sizes independent of edge order; a layout 0 wide and 300 high gives
        // false.
        int abs = Math.abs(right - left);
        int abs1 = Math.abs(bottom - top);
        boolean z;
        if (view.getVisibility() == 0 && abs > 0 && abs1 > 0)
        {
            z = true;
        } else
        {
            z = false;
        }
        host.viewFactory.setVisible(z);
    }
}
