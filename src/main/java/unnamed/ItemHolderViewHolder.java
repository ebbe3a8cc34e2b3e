/*
 * Wraps an ItemHolder2's item view as a RecyclerView view holder.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemHolderViewHolder
        extends RecyclerView.ViewHolder {
    public final ItemHolder2 holder;

    public ItemHolderViewHolder(final ItemHolder2 holder) {
        super(holder.getItemView());
        this.holder = holder;
        // Tags the view with this holder under tag_viewholder, so the view leads back to it.
        holder.getItemView().setTag(R.id.tag_viewholder, this);
    }
}
