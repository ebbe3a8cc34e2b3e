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

    /**
     * Shows (true) or hides the loading row after the items. It is the adapter's footer-row
     * switch, setChecked (DisplayItemAdapterImpl shows its footer row only while it is set);
     * ListChangeApplier turns it off before applying a change, BrowsePresenter on while a
     * continuation is requested.
     */
    public void setLoading(boolean loading) {
        setChecked(loading);
    }

    /**
     * Removes the rows from start to end, both included (ListChangeApplier clears the rows after
     * the anchor with it; DisplayItemAdapterImpl implements it).
     */
    public abstract void removeRange(int start, int end);

    /**
     * The row after which ListChangeApplier puts a page of items (it inserts at anchor + 1), or -1
     * for none, when they go first. Which row is the anchor is the adapter's to say.
     */
    public abstract int getAnchorPosition();

    /** Inserts the items at the position (ListChangeApplier's order of arguments). */
    public void insertItems(int position, List items) {
        addItems(position, items);
    }

    /** Replaces all the items with the given ones, as setItems(List) does. */
    public void replaceItems(List items) {
        clearItems();
        addItems(0, items);
    }

    /**
     * Sets the one listener told when the adapter's items are in (BrowseShelfFragment's
     * LoadCompleteListener, which clears itself with null). It is the adapter's display listener,
     * setListener; null removes it.
     */
    public void setLoadCompleteListener(CompletionListener listener) {
        setListener(listener == null ? null : listener::onComplete);
    }
}
