/*
 * Connects an ItemSource to RecyclerView: counts, ids and items come from dataAdapter, view types
 * come from the registry's index for each item, and views come from holders the registry creates.
 * Binding runs in two steps: prepareItem fetches or creates the ItemState2 kept as a view tag,
 * resets it and lets the tracker and data source fill it, then bindWithListeners binds the holder
 * and notifies each BindListener. As an AdapterListener it also receives change callbacks from the
 * data source and forwards them to its observable. Recycling resets the stored state and unbinds
 * the holder.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Iterator;

public final class GroupedRecyclerAdapter
        extends Adapter
        implements AdapterListener, AdapterMarker {
    public final HolderRegistry holderFactory;
    /**
     * Receives onItemBound before the data source binds each item; its boundItems are cleared on
     * detach when clearOnDetach is set.
     */
    public final StateTracker tracker;
    /**
     * Starts as EmptyItemSource.EMPTY, so it is non-null before setDataAdapter is first called.
     */
    public ItemSource dataAdapter;
    /**
     * Template copied into each created view that has no layout params of its own.
     */
    private final ViewGroup.LayoutParams defaultParams;
    /**
     * BindListener instances notified after every bind.
     */
    public final HashSet listeners;

    /**
     * Copied into each ProtoItemHolder just before it binds.
     */
    public ConfigProvider config;
    private final boolean clearOnDetach;
    /**
     * When set, range-change callbacks are turned into a full onChanged.
     */
    private final boolean fullRefresh;

    public GroupedRecyclerAdapter(final HolderRegistry holderFactory, final ViewGroup.LayoutParams defaultParams, boolean clearOnDetach, boolean fullRefresh) {
        this.holderFactory = holderFactory;
        // Copied, so later edits to the caller's params do not affect created views.
        this.defaultParams = new ViewGroup.LayoutParams(defaultParams);
        this.tracker = new StateTracker();
        this.dataAdapter = EmptyItemSource.EMPTY;
        this.listeners = new HashSet();
        this.clearOnDetach = clearOnDetach;
        this.fullRefresh = fullRefresh;
    }

    public GroupedRecyclerAdapter(ViewBoundCallbackSet listenerSet,
                                  HolderRegistry holderFactory,
                                  boolean clearOnDetach,
                                  boolean fullRefresh) {
        // Defaults to MATCH_PARENT width and WRAP_CONTENT height.
        this(holderFactory, new ViewGroup.LayoutParams(-1, -2), clearOnDetach,
                fullRefresh);
        this.listeners.add(new ListenerBinder(listenerSet));
    }

    /**
     * Passing the current adapter does nothing. getClass rejects null with a NullPointerException
     * before the old adapter is detached; the new one is attached and a full change is raised.
     */
    public final void setDataAdapter(final ItemSource adapter) {
        if (adapter != this.dataAdapter) {
            adapter.getClass();
            this.dataAdapter.detach(this);
            this.dataAdapter = adapter;
            this.dataAdapter.attach(this);
            this.onChanged();
        }
    }

    /**
     * The state is kept as a tag on the item view, so the same object is reused each time that
     * view is rebound.
     */
    public final ItemState2 prepareItem(final ItemHolder2 h, final int itemPosition) {
        ItemState2 state = null;

        final View view = h.getItemView();
        if (view != null) {
            Object tag = view.getTag(R.id.adapter_tag_item_state);
            if (tag instanceof ItemState2) {
                state = (ItemState2) tag;
            }
        }

        if (state == null) {
            state = new ItemState2();
            view.setTag(R.id.adapter_tag_item_state, state);
        }

        // Reset drops the previous item's values before the new position is stored under
        // "position".
        state.reset();
        state.values.put("position", itemPosition);

        // The tracker sees the state before the data source fills it for this position.
        this.tracker.onItemBound(state, this.dataAdapter, itemPosition);
        this.dataAdapter.bindItem(state, itemPosition);

        return state;
    }

    public final void bindWithListeners(final ItemHolder2 h, final ItemState2 s, final Object item) {
        // Bind content to view holder
        if (h instanceof ProtoItemHolder) {
            // config is set right before binding, because ProtoItemHolder.bindItem reads it to
            // choose how to handle item bytes.
            final ProtoItemHolder protoHolder = (ProtoItemHolder) h;
            protoHolder.config = this.config;
            protoHolder.bindItem(s, item);
        } else {
            h.bindItem(s, item);
        }

        // Notify bind listeners
        final Iterator iter = this.listeners.iterator();
        // Listeners run after the holder is bound, in HashSet iteration order, which is
        // unspecified.
        while (iter.hasNext()) {
            ((BindListener) iter.next()).onBound(h, item);
        }
    }

    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder holder, int position) {
        ItemHolderViewHolder itemHolder = (ItemHolderViewHolder) holder;
        final ItemState2 s = prepareItem(itemHolder.holder, position);
        bindWithListeners(itemHolder.holder, s, dataAdapter.getItem(position));
    }

    @Override
    public final ItemHolderViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        ItemHolder2 h;
        // -1 comes from getItemViewType when the registry does not know the item, and is served by
        // a placeholder holder.
        if (viewType == -1) {
            h = new PlaceholderItemHolder(parent.getContext());
        } else {
            h = holderFactory.createHolder(viewType, parent);
        }

        final View view = h.getItemView();
        // These tags let onViewRecycled find the holder again from the view alone.
        view.setTag(R.id.adapter_tag_item_holder, h);
        view.setTag(R.id.adapter_tag_item_type, viewType);

        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(defaultParams));
        }
        return new ItemHolderViewHolder(h);
    }

    @Override
    public final int getItemViewType(final int position) {
        Object item = this.dataAdapter.getItem(position);
        // The registry's index is used directly as the view type, which onCreateViewHolder passes
        // back to createHolder.
        int index = this.holderFactory.indexOfItem(item);
        if (index == -1) {
            return -1;
        }

        return index;
    }

    @Override
    public final int getItemCount() {
        return this.dataAdapter.getItemCount();
    }

    @Override
    public final long getItemId(final int position) {
        return dataAdapter.getItemId(position);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Views without an ItemHolder2 tag are skipped; otherwise any stored state is reset before
        // the holder unbinds.
        View itemView = ((ItemHolderViewHolder) holder).itemView;
        Object maybeHolder = itemView.getTag(R.id.adapter_tag_item_holder);
        final ItemHolder2 h =
                (maybeHolder instanceof ItemHolder2)
                ? (ItemHolder2) maybeHolder : null;
        if (h != null) {
            Object maybeState = itemView.getTag(R.id.adapter_tag_item_state);
            ItemState2 s =
                    (maybeState instanceof ItemState2)
                    ? (ItemState2) maybeState : null;
            if (s != null) {
                s.reset();
            }
            h.unbind(holderFactory);
        }
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // After this detach, calling setDataAdapter with the same source does not reattach it,
        // because that call returns early when the adapter is unchanged.
        if (this.clearOnDetach) {
            this.tracker.boundItems.clear();
            this.listeners.clear();
            dataAdapter.detach(this);
        }
    }

    @Override
    public final void onChanged() {
        this.observable.notifyChanged();
    }

    @Override
    public final void notifyItemRangeChanged(int itemStart, int itemCount) {
        if (this.fullRefresh) {
            this.onChanged();
        } else {
            this.observable.notifyRangeInserted(itemStart, itemCount);
        }
    }

    @Override
    public final void notifyItemRangeInserted(int itemStart, int itemCount) {
        this.observable.notifyRangeChanged(itemStart, itemCount, null);
    }

    @Override
    public final void notifyItemRangeRemoved(int itemStart, int itemCount) {
        // Removals and moves are forwarded with the same positions.
        this.observable.notifyRangeRemoved(itemStart, itemCount);
    }

    @Override
    public final void notifyItemMoved(int fromPosition, int toPosition) {
        this.observable.notifyMoved(fromPosition, toPosition);
    }
}
