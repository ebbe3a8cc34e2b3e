package unnamed;

import android.window.OnBackInvokedCallback;

public final class ActionViewCollapser implements OnBackInvokedCallback {
    public ActionViewCollapser(Runnable callback) {
        this.callback = callback;
    }
    @Override
    public final void onBackInvoked() {
        // Assumes the callback is a ToolbarMenuCollapser; any other Runnable throws
        // ClassCastException. The toolbar does nothing when there is no presenter or no expanded
        // item.
        ToolbarMenuCollapser collapser = (ToolbarMenuCollapser) callback;
        collapser.toolbar.collapseActionView();
    }
    public final Runnable callback;
}
