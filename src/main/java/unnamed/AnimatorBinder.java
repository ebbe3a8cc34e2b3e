/*
 * Inflates one child per display item into a ViewAnimator, and in each child it wires the view
 * found under the item's getPrimaryCount id so that a click advances the animator. Both bind paths
 * go through bindAnimators.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import java.util.List;

public final class AnimatorBinder extends ViewGroupBinder {
    public AnimatorBinder(List list) {
        super(2131428142, list);
    }

    protected final static void bindAnimators(ViewAnimator animator, List list) {
        List children = ViewGroupBinder.inflateChildren(animator, list);
        for(int index = 0; index < list.size(); ++index) {
            // Index i of children matches item i because inflateChildren adds one view per item,
            // in list order. A child without that id yields null and gets no listener.
            View nextTrigger = ((View) children.get(index)).findViewById(((DisplayItem) list.get(index)).getPrimaryCount());
            if(nextTrigger != null) {
                nextTrigger.setOnClickListener(new NextOnClickListener(animator));
            }
        }
    }

    @Override
    protected final void onBind(View view, Object data) {
        AnimatorBinder.bindAnimators((ViewAnimator) view, (List) data);
    }

    @Override
    protected final void populateGroup(ViewGroup viewGroup, List list) {
        AnimatorBinder.bindAnimators((ViewAnimator) viewGroup, list);
    }
}
