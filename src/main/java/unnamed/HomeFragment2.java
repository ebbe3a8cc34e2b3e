/*
 * Uses the HOME toolbar style, reloads its content on every route event and shows a delayed
 * tooltip hint on the toolbar once the view is created. The getClass calls on route and view throw
 * NullPointerException for null arguments.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.android.apps.youtube.unplugged.gizmo.UnpluggedToolbar;

public class HomeFragment2 extends DisplayItemPagerChildFragment {
    @Override
    protected final ToolbarStyleInfo getToolbarStyle() {
        return ToolbarStyleInfo.HOME;
    }

    public void onRouteEvent(Route route) {
        route.getClass();
        reloadContent();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        UnpluggedToolbar unpluggedToolbar = this.toolbar;
        if (unpluggedToolbar == null) {
            return;
        }
        unpluggedToolbar.showTooltip(TooltipHintUtil.createHintMessage(getContext(), TooltipHintUtil.displayDelayMillis));
    }
}
