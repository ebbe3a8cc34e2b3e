/*
 * Callback for a click on an item, given its holder and the clicked view.
 */
package unnamed;

import android.view.View;

public interface ItemClickListener2 {
    void onItemClick(ViewHolderBase viewHolder, View clickedView);
}
