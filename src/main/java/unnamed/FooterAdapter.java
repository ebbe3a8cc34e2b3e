/*
 * Wraps an inner adapter and appends footer rows after all of its items, so positions below the
 * inner count go to the inner adapter and the following positions map one-to-one onto the footers
 * list. Footers share a reserved view type and are bound as plain spacer views whose height comes
 * from their FooterItem and whose visibility follows the inner adapter's isHidden. The inner
 * adapter's change notifications are forwarded through a ProxyDataObserver that is registered
 * while the wrapper is attached to a RecyclerView. updateFooterHeight (reached directly or through
 * addFooter) stores a new height and reports that one footer row as changed.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import android.support.v7.widget.RecyclerView.AdapterDataObserver;

public final class FooterAdapter extends ComponentBase implements ByteSource3 {
    public final List footers = new ArrayList();
    /**
     * Extra view types that onCreateViewHolder and onBindViewHolder also treat as footers; a
     * nonzero entry is inflated as a layout resource id.
     */
    private final List footerViewTypes = new ArrayList();
    /**
     * Each distinct view type the inner adapter has reported through getItemViewType, recorded
     * once.
     */
    private final List seenViewTypes = new ArrayList();
    public final ComponentBase inner;
    private final AdapterDataObserver observer;

    public FooterAdapter(ComponentBase componentBase, FooterItem[] footerItemArr) {
        if (componentBase == null) {
            throw new NullPointerException();
        }
        inner = componentBase;
        Collections.addAll(footers, footerItemArr);
        observer = new ProxyDataObserver(this);
    }

    /**
     * Returns the footer at an adapter position or null. With 10 inner items and 2 footers,
     * position 11 gives footers[1], while positions below 10 or from 12 up give null.
     */
    private final FooterItem footerAt(int i) {
        FooterItem footerItem;
        if (i >= inner.getItemCount()) {
            int itemCount = i - inner.getItemCount();
            if (itemCount >= 0 && itemCount < footers.size()) {
                footerItem = (FooterItem) footers.get(itemCount);
                return footerItem;
            }
        }
        footerItem = null;
        return footerItem;
    }

    @Override
    public final int getItemCount() {
        return inner.getItemCount() + footers.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Integer.MIN_VALUE is the view type of every footer
        int viewType = Integer.MIN_VALUE;
        if (i < inner.getItemCount()) {
            viewType = inner.getItemViewType(i);
            if (viewType == Integer.MIN_VALUE) {
                // Inner types may not collide with the footer type, or footer binding would take
                // over inner rows.
                throw new IllegalArgumentException("VIEW_TYPE_FOOTER view type integer is reserved for the Footer.");
            } else if (!seenViewTypes.contains(viewType)) {
                seenViewTypes.add(Integer.valueOf(viewType));
            }
        } else {
            footerAt(i);
        }
        return viewType;
    }

    @Override
    public final long getItemId(int i) {
        // Footer rows have no stable id and return -1.
        return i < inner.getItemCount() ? inner.getItemId(i) : -1;
    }

    @Override
    public final byte[] getBytes(int i) {
        // The inner adapter must also implement ByteSource3, or this cast throws; footers give
        // null.
        return i < inner.getItemCount() ? ((ByteSource3) inner).getBytes(i) : null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == Integer.MIN_VALUE || footerViewTypes.contains(i)) {
            // The reserved type and type 0 get an empty View, kept out of accessibility, since a
            // footer is only blank space.
            if (i == Integer.MIN_VALUE || i == 0) {
                View view = new View(viewGroup.getContext());
                view.setImportantForAccessibility(2);
                return new SpacerViewHolder(view);
            }
            return new SpacerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(i, null));
        }
        return inner.createViewHolder(viewGroup, i);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Registering before attaching the inner adapter means its changes are forwarded from the
        // start; onDetachedFromRecyclerView undoes both in the same order.
        inner.registerAdapterDataObserver(observer);
        inner.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder2, int i) {
        int i2;
        if (viewHolder2.getItemViewType() == Integer.MIN_VALUE || footerViewTypes.contains(viewHolder2.getItemViewType())) {
            View view = viewHolder2.itemView;
            // A footer that cannot be found gets height 0 and collapses.
            FooterItem footerAt = footerAt(i);
            if (footerAt == null) {
                i2 = 0;
            } else {
                i2 = footerAt.height;
            }
            if (view.getLayoutParams() == null) {
                // Width is MATCH_PARENT so the spacer spans the row; a view that already has
                // layout params only has its height changed.
                view.setLayoutParams(new ViewGroup.LayoutParams(-1, i2));
            } else {
                view.getLayoutParams().height = i2;
            }
            // The inner adapter must implement VisibilityProvider, or this cast throws. INVISIBLE
            // keeps the spacer's height while hiding it.
            if (((VisibilityProvider) inner).isHidden()) {
                view.setVisibility(4);
            } else {
                view.setVisibility(0);
            }
            footerAt(i);
        } else if (i < inner.getItemCount()) {
            inner.onBindViewHolder(viewHolder2, i);
        }
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        inner.unregisterAdapterDataObserver(observer);
        inner.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Duplicates are checked with FooterItem's default identity equality, so the same object is
     * never added twice. The height is then taken from the span store's count for the footer's
     * key.
     */
    public final void addFooter(FooterItem footerItem, SpanStore spanStore) {
        if (!footers.contains(footerItem)) {
            footers.add(footerItem);
        }
        int i = footerItem.key;
        updateFooterHeight(i, spanStore.countOf(i));
    }

    /**
     * Finds the first footer with the given key, stores the new height, then notifies only that
     * footer's adapter position. Unknown keys do nothing.
     */
    public final void updateFooterHeight(int i, int i2) {
        FooterItem footerItem;
        int i3 = 0;
        Iterator it = footers.iterator();
        while (true) {
            if (it.hasNext()) {
                FooterItem footerItem2 = (FooterItem) it.next();
                if (footerItem2.key == i) {
                    footerItem = footerItem2;
                    break;
                }
            } else {
                footerItem = null;
                break;
            }
        }
        if (footerItem != null) {
            footerItem.height = i2;
            // adapter position of the footer, or -1
            while (true) {
                if (i3 >= footers.size()) {
                    i3 = -1;
                    break;
                } else if (i == ((FooterItem) footers.get(i3)).key) {
                    // With 10 inner items and footers keyed [5, 7], key 7 sits at index 1, so
                    // position 11.
                    i3 = inner.getItemCount() + i3;
                    break;
                } else {
                    i3++;
                }
            }
            // This bounds check keeps an out-of-range position from ever being notified.
            if (i3 >= 0 && i3 < inner.getItemCount() + footers.size()) {
                notifyItemRangeChanged(i3, 1, null);
            }
        }
    }
}
