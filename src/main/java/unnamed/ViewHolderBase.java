/*
 * Abstract base for RecyclerView holders of a DisplayItem. It keeps the constructor's view as
 * rootView and declares the binding, listener, display-state and lifecycle hooks that subclasses
 * supply.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHolderBase extends RecyclerView.ViewHolder implements BindableItem {

    /** The holder's root view: the itemView it was created with. */
    public final View rootView;

    protected ViewHolderBase(View itemView) {
        super(itemView);
        this.rootView = itemView;
    }

    /**
     * Supplied by each subclass, whereas rootView is fixed to the constructor argument.
     */
    public abstract View getItemView();

    public abstract DisplayItem getItem();

    public abstract Command getImageSource();

    public void bindItem(DisplayItem item) {
        throw null;
    }

    /**
     * CheckableViewHolder and ProgressViewHolder pass resetState to super before doing their own
     * binding.
     */
    public abstract void bindItemWithState(DisplayItem item, boolean resetState);

    public abstract void setItemClickListener(ItemClickListener2 clickListener);

    public abstract void setViewClickListener(ViewClickListener clickListener);

    public abstract void setItemLongClickListener(ItemLongClickListener longClickListener);

    public abstract void setProgressListener(ProgressListener progressListener);

    public abstract void setItemDecoration(PlayableVideoIdentifier playableIdentifier);

    public abstract void setItemPosition(int position);

    public abstract void setVisible(boolean visible);

    public abstract void setEnabled(boolean enabled);

    public abstract void setHighlighted(boolean highlighted);

    public abstract void setSelected(boolean selected);

    public abstract void onBind();

    /**
     * ProgressViewHolder's override calls super first, then releases its own presenter.
     */
    public abstract void onUnbind();

    public abstract void onRecycle();

    public abstract void clearState();
}
