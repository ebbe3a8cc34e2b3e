/*
 * Callback for a click on one view, given that view.
 */
package unnamed;

import android.view.View;

public interface ViewClickListener {
    void onViewClick(View clicked);
}
