/*
 * Long-click listener that takes no action and returns false, so every long click is reported as
 * unhandled.
 */
package unnamed;

import android.view.View;

public final class NoOpItemLongClickListener implements ItemLongClickListener {
    @Override
    public final boolean onItemLongClick(ViewHolderBase viewHolder, View clickedView) {
        return false;
    }
}
