package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds a view and inflates a layout into it.
 */
public final class ViewInflateBinder extends ViewBinder {

    public ViewInflateBinder(Integer layoutResId) {
        super(2131428197, layoutResId, false);
    }

    /**
     * Inflates the layout into the target view.
     *
     * @param view the target view
     * @param data the layout resource id
     */
    @Override
    protected final void onBind(View view, Object data) {
        ViewGroup viewGroup = (ViewGroup) view;
        Integer layoutResId = (Integer) data;
        if (viewGroup != null) {
            // Removing the children first keeps a rebind from stacking several copies of the
            // layout.
            viewGroup.removeAllViews();
            // attachToRoot true adds the inflated layout to viewGroup directly.
            LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId.intValue(), viewGroup, true);
        }
    }
}
