package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewParent;

import java.util.List;

public abstract class RecyclerComponent extends ComponentBase implements VisibilityProvider, ByteSource3, ViewHolderController, HasColumnCount {
    /**
     * Null view gives null, and so does an adapter of any other type. A FooterAdapter is unwrapped
     * to its inner adapter.
     */
    public static RecyclerComponent fromRecyclerView(RecyclerView view) {
        RecyclerComponent result = null;
        if (view != null) {
            RecyclerView.Adapter adapter = view.getAdapter();
            if (adapter instanceof FooterAdapter) {
                result = (RecyclerComponent) ((FooterAdapter) adapter).inner;
            } else if (adapter instanceof RecyclerComponent) {
                result = (RecyclerComponent) adapter;
            }
        }
        return result;
    }

    /**
     * Null when the holder reports position Integer.MIN_VALUE or its item view isn't directly
     * parented by a RecyclerView. A null holder throws.
     */
    public static RecyclerComponent fromViewHolder(ViewHolderBase holder) {
        ViewParent parent = holder.getItemView().getParent();
        if (holder.getBindingAdapterPosition() != Integer.MIN_VALUE && parent instanceof RecyclerView) {
            return fromRecyclerView((RecyclerView) parent);
        }
        return null;
    }

    public abstract void setListener(DisplayListener listener);

    public abstract void setImpressionLogger(IntCallback logger);

    public abstract void setItemDecorator(ItemListStateCallback decorator);

    public abstract void swapDisplayItems(int start, int count);

    public abstract void setScrollHandler(ScrollHandler handler);

    public abstract void insertItems(List items, int position);

    public abstract RecyclerView getRecyclerView();

    public abstract DisplayItem getItem(int position);

    public abstract DisplayItem getPrimaryItem();

    public abstract List getItems();

    public abstract void clearItems();

    public abstract void attachToRecyclerView(RecyclerView recyclerView, ExtensionHolder6 config);

    public abstract void addItems(int position, List items);

    public abstract void moveItem(int from, int to);

    public abstract void removeItem(int position);

    public abstract void removeItemAt(int position);

    public abstract void setItems(List items, CharSequence title);

    /** Appends the items after the current ones. */
    public void addItems(List items) {
        addItems(getItems().size(), items);
    }

    /** Replaces the current items with the given ones. */
    public void setItems(List items) {
        clearItems();
        addItems(0, items);
    }
}
