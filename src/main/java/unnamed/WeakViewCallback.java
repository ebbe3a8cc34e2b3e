/*
 * Observer that passes each delivered value to its SubscribedViewBinder's bindView, finding the
 * view through the binder's weak boundView reference.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.view.View;

import java.lang.ref.WeakReference;

public final class WeakViewCallback implements Observer {

    public final SubscribedViewBinder owner;

    public WeakViewCallback(SubscribedViewBinder owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object data) {
        View view;
        // A value is dropped when no view was bound or when the view has been garbage-collected.
        if (owner.boundView != null && (view = (View) owner.boundView.get()) != null) {
            WeakReference ref = owner.boundView;
            if (ref == null) {
                view = null;
            } else {
                view = (View) ref.get();
            }
            owner.bindView(view, data);
        }
    }
}
