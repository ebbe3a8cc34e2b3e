package unnamed;

public final class ItemViewHolder
        extends ViewHolder2 {
    public final ItemHolder2 holder;

    public ItemViewHolder(final ItemHolder2 holder) {
        super(holder.getItemView());
        this.holder = holder;
        // Tags the view with this wrapper so it can be found from the view.
        holder.getItemView().setTag(R.id.tag_viewholder, this);
    }
}
