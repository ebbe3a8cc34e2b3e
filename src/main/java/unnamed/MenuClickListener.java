/*
 * Forwards toolbar clicks to the window callback as an options-panel menu selection. The menu item
 * is built once, from the toolbar context and the title read at construction.
 */
package unnamed;

import android.view.View;
import android.view.Window;

final class MenuClickListener implements View.OnClickListener {
    final ToolbarMenuItem menuItem;
    final ToolbarDecor toolbarDecor;

    public MenuClickListener(ToolbarDecor toolbarDecor) {
        this.toolbarDecor = toolbarDecor;
        menuItem = new ToolbarMenuItem(toolbarDecor.toolbar.getContext(), toolbarDecor.title);
    }

    @Override
    public final void onClick(View v) {
        final Window.Callback windowCallback = toolbarDecor.windowCallback;
        // The click is ignored until a callback exists and menuPrepared is true.
        if (windowCallback != null && toolbarDecor.menuPrepared) {
            windowCallback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menuItem);
        }
    }
}
