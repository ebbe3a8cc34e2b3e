/*
 * Receives an item together with the view it was bound to.
 */
package unnamed;

import android.view.View;

public interface ViewCallback {
    void onViewBound(final Object item, final View view);
}
