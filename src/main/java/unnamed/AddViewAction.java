/*
 * Queued content change that, when applied, adds the stored view to the content view at the stored
 * index with the stored layout params.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class AddViewAction implements ContentAction {
    public final View view;
    public final int index;
    public final ViewGroup.LayoutParams layoutParams;

    public AddViewAction(View view, int index, ViewGroup.LayoutParams layoutParams) {
        this.view = view;
        this.index = index;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void apply(ExpressSignInContentView container) {
        container.addView(view, index, layoutParams);
    }
}
