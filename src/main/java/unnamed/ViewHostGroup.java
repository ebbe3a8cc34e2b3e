/*
 * Abstract ViewGroup base for ViewHost2 that returns itself as the view and a fixed, final null
 * label. Subclasses supply the layout and createLayoutParams.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewHostGroup extends ViewGroup implements ViewHost2 {

    public ViewHostGroup(Context context) {
        super(context);
    }

    @Override
    public final String getLabel() {
        return null;
    }

    @Override
    public final View asView() {
        return this;
    }
}
