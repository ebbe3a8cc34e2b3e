/*
 * Binds a data object to a view found by id inside a root view. The binder holds both views only
 * through weak references. Binding to the same root again repeats onBind without a new lookup
 * unless the child view was collected. Binding to a different root calls onUnbind first.
 * Subclasses supply onBind and may override onUnbind and canRecycle.
 */
package unnamed;

import android.view.View;

import com.google.common.base.MoreObjects;

import java.lang.ref.WeakReference;

public abstract class ViewBinder {
    private boolean attached;
    public final Object data;
    /**
     * When true, bind does nothing at all once attached, even for a different root.
     */
    private final boolean recyclable;
    public WeakReference boundView;
    public WeakReference rootView;
    /**
     * 0 means bind the root view itself instead of a child found by id.
     */
    public final int viewId;

    protected ViewBinder(int viewId, Object data, boolean recyclable) {
        this.viewId = viewId;
        this.data = data;
        this.recyclable = recyclable;
    }

    public void onUnbind() {}

    public final void bind(View view) {
        if (!this.recyclable || !this.attached) {
            // Moving to a different root releases the old binding through onUnbind before the new
            // lookup.
            if (this.attached && this.rootView != null && this.rootView.get() != view) {
                onUnbind();
                this.boundView = null;
                this.rootView = null;
            }
            // True only while the same root object is still referenced from the last bind.
            boolean z = this.rootView != null && this.rootView.get() == view;
            // Look the bound view up again when the root changed or the old one was collected
            if (!z || (this.boundView != null ? (View) this.boundView.get() : null) == null) {
                int i = this.viewId;
                this.boundView = new WeakReference(i == 0 ? view : view.findViewById(i));
                if (!z) this.rootView = new WeakReference(view);
            }
            // onBind is skipped when the lookup found no view or it was collected, yet attached is
            // still set below.
            if ((this.boundView != null ? (View) this.boundView.get() : null) != null) {
                onBind(this.boundView != null ? (View) this.boundView.get() : null, this.data);
            }
            this.attached = true;
        }
    }

    public boolean canRecycle() {
        // Always false here; subclasses may override it.
        return false;
    }

    protected abstract void onBind(View view, Object data);

    @Override
    public final String toString() {
        String simpleName = getClass().getSimpleName();
        // The output shows the class name, the hash in hex, and the bound view, which is left out
        // once it has been collected.
        View view = this.boundView != null ? (View) this.boundView.get() : null;
        return MoreObjects.toStringHelper(simpleName).omitNullValues()
                .add("@", Integer.toHexString(hashCode()))
                .add("view", view)
                .toString();
    }
}
