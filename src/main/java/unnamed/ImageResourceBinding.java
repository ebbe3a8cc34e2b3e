/*
 * Sets an ImageView's drawable to one of two resource ids that the ToggleBinder base chooses. The
 * bound view must be an ImageView and the value an Integer, or the casts fail.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

public final class ImageResourceBinding extends ToggleBinder {
    public ImageResourceBinding(int viewId, List initialStateEntityKeys, StyleHolder dataSource, Integer initialHiddenResource, Integer initialVisibleResource, boolean invertedVisibility) {
        super(viewId, initialStateEntityKeys, dataSource, initialHiddenResource, initialVisibleResource, invertedVisibility);
    }

    @Override
    protected final void applyValue(View view, Object value) {
        ((ImageView) view).setImageResource(((Integer) value).intValue());
    }
}
