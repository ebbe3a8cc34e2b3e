/*
 * Fills a view group once from a list of display items. When the group is a ListSink, it also
 * hands the group each item's hint renderer.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.RandomAccess;

public final class ListItemsBinder extends ViewGroupBinder {

    public ListItemsBinder(List list) {
        super(2131427456, list);
    }

    @Override
    protected final void onBind(View view, Object data) {
        this.populateGroup((ViewGroup) view, (List) data);
    }

    /**
     * Left empty, so unbinding keeps the inflated children and their bindings, unlike
     * ViewGroupBinder, which removes them.
     */
    @Override
    public final void onUnbind() {
    }

    // Children are inflated only once; later binds leave the group as it is.
    @Override
    protected final void populateGroup(ViewGroup view, List linked_list) {
        if(view.getChildCount() <= 0) {
            ViewGroupBinder.inflateChildren(view, linked_list);
            if((view instanceof ListSink)) {
                // Lists.transform returns a lazy view, so the extractor runs on each access and
                // reflects later changes to the list.
                ItemValueExtractor func = new ItemValueExtractor();
                ((ListSink)view).setItems(Lists.transform(linked_list, func));
            }
        }
    }
}
