/*
 * HolderRegistry whose holder lookup draws from a shared RecycledViewPool. getHolderAt takes a
 * recycled view of the requested type out of the pool and recovers its ItemHolder2, either from an
 * ItemHolderViewHolder or from a tag on the item view. Both maps go to the base class unchanged.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

public final class RecyclerFactoryAdapter
        extends FactoryAdapterBase
        implements HolderRegistry {

    public final RecyclerView.RecycledViewPool pool;

    public RecyclerFactoryAdapter(Map flags, Map map, RecyclerView.RecycledViewPool pool) {
        super(flags, map);
        new EmptyAdapter();
        this.pool = pool;
    }

    public RecyclerFactoryAdapter() {
        super(null, null);
        throw null;
    }

    @Override
    protected final ItemHolder2 getHolderAt(int position) {
        // getRecycledView removes the holder it returns from the pool and gives null when none of
        // that type is pooled, in which case this method returns null too.
        RecyclerView.ViewHolder holder = pool.getRecycledView(position);
        if (holder != null) {
            if (holder instanceof ItemHolderViewHolder) {
                return ((ItemHolderViewHolder) holder).holder;
            } else {
                Object holder2 = holder.itemView.getTag(2131428799);
                if (holder2 instanceof ItemHolder2) {
                    return (ItemHolder2) holder2;
                }
            }
        }
        return null;
    }
}
