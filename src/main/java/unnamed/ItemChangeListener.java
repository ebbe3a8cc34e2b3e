/*
 * Callback told which RecyclerView view holder has changed.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemChangeListener {
    void onItemChanged(RecyclerView.ViewHolder viewHolder);
}
