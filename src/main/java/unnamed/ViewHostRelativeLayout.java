/*
 * Abstract RelativeLayout base for ViewHost2 that returns itself as the view and a final null
 * label. createLayoutParams is left to subclasses.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class ViewHostRelativeLayout extends RelativeLayout implements ViewHost2 {

    public ViewHostRelativeLayout(Context context) {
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
