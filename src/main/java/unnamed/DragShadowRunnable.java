/*
 * Refreshes a view's drag shadow from its builder, then reposts itself on the main-thread handler
 * every 200 ms, repeating until it is removed from that handler.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class DragShadowRunnable implements Runnable {
    final View view;

    final View.DragShadowBuilder builder;


    public DragShadowRunnable(View view, View.DragShadowBuilder dragShadowBuilder) {
        this.view = view;
        this.builder = dragShadowBuilder;
    }


    @Override
    public final void run() {
        View view = this.view;
        View.DragShadowBuilder builder = this.builder;
        ViewCompat.updateDragShadow(view, builder);
        MainThread.getHandler().postDelayed(this, 200L);
    }
}
