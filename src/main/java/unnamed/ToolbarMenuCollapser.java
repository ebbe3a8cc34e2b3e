/*
 * A Runnable that calls collapseActionView on the Toolbar given at construction, each time it is
 * run.
 */
package unnamed;

import android.support.v7.widget.Toolbar;

public final class ToolbarMenuCollapser implements Runnable {
    public final Toolbar toolbar;

    public ToolbarMenuCollapser(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        this.toolbar.collapseActionView();
    }
}
