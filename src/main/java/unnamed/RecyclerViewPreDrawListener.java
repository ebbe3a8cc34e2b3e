/*
 * Before every draw pass, asks the binder to update its size from the recycler view. The view is
 * held weakly, so this listener does not keep it alive.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

final class RecyclerViewPreDrawListener
implements ViewTreeObserver.OnPreDrawListener {
    final LithoRecyclerBinder holder;
    private final WeakReference viewRef;

    public RecyclerViewPreDrawListener(LithoRecyclerBinder binder, RecyclerView view) {
        this.holder = binder;
        WeakReference reference = new WeakReference<>(view);
        this.viewRef = reference;
    }

    @Override
    public final boolean onPreDraw() {
        RecyclerView view = (RecyclerView)this.viewRef.get();
        if(view != null) {
            this.holder.updateSize(view);
        }

        // Returning true lets the draw continue, even after the view is gone.
        return true;
    }
}
