/*
 * Item click listener whose onItemClick returns at once, using neither the holder nor the view.
 */
package unnamed;

import android.view.View;

public final class NoOpItemClickListener implements ItemClickListener2 {
    @Override
    public final void onItemClick(ViewHolderBase viewHolder, View clickedView) {
        return;
    }
}
