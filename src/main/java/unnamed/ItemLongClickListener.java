package unnamed;

import android.view.View;

/**
 * The boolean tells the caller whether the long click was consumed.
 */
public interface ItemLongClickListener {
    /**
     * Callback for item long clicking.
     *
     * @param viewHolder, on which the long click occurred.
     */
    boolean onItemLongClick(ViewHolderBase viewHolder, View clickedView);
}
