package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.Adapter;

/**
 * Adapter that always reports zero items.
 */
final class EmptyAdapter
        extends Adapter {
    public EmptyAdapter() {
    }

    @Override
    public final int getItemCount() {
        return 0;
    }

    @Override
    public final ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolderViewHolder(null);
    }

    @Override
    public final void onBindViewHolder(ViewHolder2 holder, int position) {
        ItemHolderViewHolder itemHolder = (ItemHolderViewHolder) holder;
    }
}
