/*
 * Wraps another hierarchy-change listener. When a child ViewGroup is added or removed, any
 * BindingBase stored in that child's tag under a fixed key is told that the hierarchy changed. The
 * event is then passed on to the wrapped listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class HierarchyChangeForwarder implements ViewGroup.OnHierarchyChangeListener {
    private final ViewGroup.OnHierarchyChangeListener delegate;

    public HierarchyChangeForwarder(ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener) {
        this.delegate = onHierarchyChangeListener;
    }

    @Override
    public final void onChildViewAdded(View view, View view2) {
        if (view2 instanceof ViewGroup) {
            Object tag = view2.getTag(2131430098);
            if (tag instanceof BindingBase) {
                ((BindingBase) tag).onHierarchyChanged();
            }
        }
        // The delegate is called after the binding notification, whether or not the child is a
        // ViewGroup.
        this.delegate.onChildViewAdded(view, view2);
    }

    @Override
    public final void onChildViewRemoved(View view, View view2) {
        if (view2 instanceof ViewGroup) {
            Object tag = view2.getTag(2131430098);
            if (tag instanceof BindingBase) {
                ((BindingBase) tag).onHierarchyChanged();
            }
        }
        this.delegate.onChildViewRemoved(view, view2);
    }
}
