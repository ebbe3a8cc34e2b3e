/*
 * Receives a value and, unless the fragment ignores footer height or has no view, sets the view's
 * bottom padding to spanStore.totalCount() while keeping its left, top and right padding.
 */
package unnamed;

import android.util.Pair;
import android.view.View;

public final class PaddingUpdater implements ValueConsumer {

    public final WebDestinationFragment fragment;

    public PaddingUpdater(WebDestinationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // The value must be a Pair or the cast throws; the padding comes from the fragment's state
        // alone.
        Pair insets = (Pair) obj;
        WebDestinationFragment fragment = this.fragment;
        boolean b = fragment.ignoreFooterHeight;
        boolean b2 = false;
        if (b == false) {
            View w = fragment.getView();
            if(w != null) {
                b2 = true;
            }
            if (b2 == true) {
                View v = fragment.getView();
                int left = v.getPaddingLeft();
                v = fragment.getView();
                int top = v.getPaddingTop();
                v = fragment.getView();
                int right = v.getPaddingRight();
                // The bottom padding is replaced, not added to, so repeated calls with an
                // unchanged count leave the same padding.
                fragment.getView().setPadding(left, top, right, fragment.spanStore.totalCount());
            }
        }
    }
}
