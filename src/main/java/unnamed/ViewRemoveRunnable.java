/*
 * Removes one captured view from the owner's container when run, so the removal can be posted and
 * happen later.
 */
package unnamed;

import android.view.View;

public final class ViewRemoveRunnable implements Runnable {
    public final StickyHeaderController owner;
    public final View view;

    public ViewRemoveRunnable(StickyHeaderController stickyController, View view) {
        this.owner = stickyController;
        this.view = view;
    }

    @Override
    public final void run() {
        this.owner.container.removeView(this.view);
    }
}
