/*
 * Binds a list of display items to a ViewGroup by inflating one child per item and running each
 * item's action binders on that child. Binding goes through populateGroup, which subclasses
 * override. onUnbind removes the children and unbinds every action binder, clearing their view
 * references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ViewGroupBinder extends ListBinder {
    public ViewGroupBinder(int view_id, List children) {
        super(view_id, children);
    }

    protected final static List inflateChildren(ViewGroup view_group, List list) {
        List inflated;
        inflated = new ArrayList();
        Iterator itemIterator = list.iterator();
        while(itemIterator.hasNext()) {
            Object item = itemIterator.next();
            LayoutInflater inflater = LayoutInflater.from(view_group.getContext());
            // The item's getRowCount value is the layout passed to inflate. With attachToRoot
            // false, the inflated child itself is returned and then added explicitly, while the
            // group still supplies its layout parameters.
            View child = inflater.inflate(((DisplayItem) item).getRowCount(), view_group, false);
            inflated.add(child);
            view_group.addView(child);
            // Action binders run after the child is attached to the group, and each one binds to
            // that same child.
            Iterator actionIterator = ((DisplayItem) item).getActions().iterator();
            while(actionIterator.hasNext()) {
                Object action = actionIterator.next();
                ((ViewBinder) action).bind(child);
            }
        }

        // Returned views are in item order, one per item, and AnimatorBinder relies on that when
        // it indexes them by position.
        return inflated;
    }

    @Override
    protected void onBind(View view, Object data) {
        this.populateGroup((ViewGroup) view, (List) data);
    }

    @Override
    public void onUnbind() {
        // boundView and the view it yields may each be null; in either case the removal is
        // skipped.
        ViewGroup view_group = this.boundView != null ? ((ViewGroup) this.boundView.get()) : null;
        if(view_group != null) {
            view_group.removeAllViews();
        }

        // Action binders are unbound from the list in data even when no view is bound, and each
        // one loses its boundView and rootView references.
        Iterator item_iterator = ((List) data).iterator();
        while(item_iterator.hasNext()) {
            DisplayItem item = (DisplayItem) item_iterator.next();
            Iterator action_iterator = item.getActions().iterator();
            while(action_iterator.hasNext()) {
                ViewBinder view_binder = (ViewBinder) action_iterator.next();
                view_binder.onUnbind();
                view_binder.boundView = null;
                view_binder.rootView = null;
            }
        }
    }

    protected void populateGroup(ViewGroup view_group, List list) {
        ViewGroupBinder.inflateChildren(view_group, list);
    }

    /**
     * The flags argument is ignored, so this behaves like the two-argument constructor.
     */
    public ViewGroupBinder(int view_id, List list, int flags) {
        super(view_id, list);
    }
}
