/*
 * Ties a binder's draw hooks and size tracking to the RecyclerView's window attachment: it
 * installs them on attach and tears them down on detach.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class LithoRecyclerAttachStateListener implements View.OnAttachStateChangeListener {
    final LithoRecyclerBinder controller;

    public LithoRecyclerAttachStateListener(LithoRecyclerBinder controller) {
        this.controller = controller;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        LithoRecyclerBinder binder = this.controller;
        RecyclerView recyclerView = (RecyclerView) view;
        binder.addDrawHooks(recyclerView);
        binder.updateSize(recyclerView);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        LithoRecyclerBinder binder = this.controller;
        RecyclerView recyclerView = (RecyclerView) view;
        // Saving state comes before the hooks are removed, mirroring attach, which adds hooks
        // before updating size.
        binder.saveAndRestoreState(recyclerView);
        binder.removeDrawHooks(recyclerView);
    }
}
