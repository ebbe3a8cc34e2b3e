/*
 * Main-thread-only item list that stores its items in the ArrayList handed to the NotifyingList
 * parent and reports changes through the parent's notifier. Each item mutator compares the current
 * Looper with the main Looper and throws IllegalStateException before touching the list, so a
 * rejected call changes nothing and notifies no one. Data observers register on the notifier,
 * while bind listeners register separately with the ItemBindDispatcher, which bindItem drives.
 * Item ids are plain positions, so they shift whenever items are inserted, removed or moved.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import androidx.leanback.widget.ObjectAdapter.DataObserver;

public class MainThreadList extends NotifyingList implements MutableItemList {
    /**
     * Bind listeners added through addObserver; bindItem hands them the state, this list and the
     * position.
     */
    public final ItemBindDispatcher observers = new ItemBindDispatcher();
    /** The delegate list, under the name ListAppender reads. */
    public final List backingList;

    public MainThreadList() {
        super(new ArrayList(), new DataNotifier());
        // Copies the parent's delegate reference, so both fields name one list and a change
        // through either is seen through both.
        this.backingList = delegate;
    }

    @Override
    public final void addObserver(BindListener observer) {
        // Listeners go straight into the dispatcher's collection with no null or duplicate check
        // here.
        observers.listeners.add(observer);
    }

    @Override
    public final void add(int i, Object obj) {
        // Checked before the insert so an off-thread call neither changes the list nor notifies.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        delegate.add(i, obj);
        // Insert first, then notify, so observers reading the list during the callback see the new
        // item at i.
        notifier.notifyItemInserted(i);
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // Range insertion and its notification are left to NotifyingList.addAll.
        return super.addAll(i, collection);
    }

    @Override
    public final void bindItem(ItemState2 state, int i) {
        observers.dispatchBind(state, this, i);
    }

    @Override
    public void addDataObserver(DataObserver dataObserver) {
        // Observers added here are the ones notifier callbacks reach; removeDataObserver takes
        // them out again.
        notifier.observers.add(dataObserver);
    }

    @Override
    public final void clear() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // Emptying and notifying are left to NotifyingList.clear.
        super.clear();
    }

    /**
     * After the observer is dropped, each ProtoExtensionHolder in the list may release its disposable;
     * other items are skipped.
     */
    @Override
    public final void removeDataObserver(DataObserver observer) {
        notifier.observers.remove(observer);
        // Runs on any thread, unlike the mutators, and visits every item even when the observer
        // was not registered.
        for (Object obj : delegate) {
            if (obj instanceof ProtoExtensionHolder) {
                ((ProtoExtensionHolder) obj).releaseDisposableIfDone();
            }
        }
    }

    @Override
    public final int getItemCount() {
        return delegate.size();
    }

    @Override
    public final long getItemId(int i) {
        // The position doubles as the id, so ids are not stable across inserts, removals or moves.
        return i;
    }

    @Override
    public final Object getItem(int i) {
        return delegate.get(i);
    }

    @Override
    public final void addAllItems(Collection collection) {
        // Copies this list's items into the caller's collection, not the other way round, in list
        // order.
        collection.addAll(delegate);
    }

    // Moves the item at position i to position i2.
    @Override
    public final void removeRange(int i, int i2) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // Both positions must be at most size - 1; negative values are left to the ArrayList calls
        // below, which throw.
        List list = delegate;
        int lastIndex = list.size() - 1;
        if (i > lastIndex) {
            throw new IndexOutOfBoundsException(IndexMessages.outOfRange(i, lastIndex));
        }
        int lastIndex2 = list.size() - 1;
        if (i2 > lastIndex2) {
            throw new IndexOutOfBoundsException(IndexMessages.outOfRange(i2, lastIndex2));
        }
        // Equal positions leave the list untouched and send no event.
        if (i2 != i) {
            // Remove then reinsert: i2 indexes the shortened list, which still lands the item at
            // i2. Example: [a, b, c, d] with i=1, i2=3 gives [a, c, d] then [a, c, d, b].
            list.add(i2, list.remove(i));
            // Each registered observer gets onMoved(i, i2) directly, bypassing the notifier's own
            // notify methods.
            for (ListUpdateCallback listObserver : (HashSet<ListUpdateCallback>) notifier.observers) {
                listObserver.onMoved(i, i2);
            }
        }
    }

    // Removes i2 items starting at position i.
    @Override
    public final void moveRange(int i, int i2) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        List list = delegate;
        int lastIndex = list.size() - 1;
        // The start must be a valid index, so an empty list rejects every call, even with a count
        // of 0.
        if (i < 0 || i > lastIndex) {
            throw new IndexOutOfBoundsException(IndexMessages.outOfRange(i, lastIndex));
        }
        // end is exclusive and may equal size. Example: size 5, i=3, i2=2 gives end 5 and is
        // accepted; i2=3 gives 6 and is rejected.
        int end = i + i2;
        int size = list.size();
        if (end < 0 || end > size) {
            throw new IndexOutOfBoundsException(IndexMessages.outOfRange(end, size));
        }
        // Removing at the same index i2 times shifts each following item down into i, so the block
        // [i, i + i2) goes in order.
        for (int removed = 0; removed < i2; removed++) {
            list.remove(i);
        }
        // One range notification after all removals, not one per item.
        notifier.notifyItemRangeRemoved(i, i2);
    }

    @Override
    public final void setItem(int index, Object element) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        List list = delegate;
        // index must be below size; a negative index is left to List.set, which throws.
        if (index >= list.size()) {
            throw new IllegalArgumentException();
        }
        // getClass() serves as a null check: a null element throws NullPointerException before the
        // list changes.
        element.getClass();
        list.set(index, element);
        // A one-item change event; the size stays the same.
        notifier.notifyItemRangeChanged(index, 1);
    }

    @Override
    public final void replaceItem(Object itemToReplace, Object newItem) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        itemToReplace.getClass();
        newItem.getClass();
        // Only the first element equal to itemToReplace is replaced; with no match the call does
        // nothing and sends no event.
        int indexOf = delegate.indexOf(itemToReplace);
        if (indexOf >= 0) {
            // setItem repeats the thread check and sends the change event.
            setItem(indexOf, newItem);
        }
    }

    @Override
    public final void replaceAll(Collection items) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        List list = delegate;
        // The list is refilled in place rather than swapped, so backingList still refers to the
        // live list.
        list.clear();
        // A single whole-list change notification follows, with no per-item ranges; an empty
        // collection leaves the list empty.
        list.addAll(items);
        ((DataNotifier) notifier).notifyDataSetChanged();
    }

    public final void removeMatching(ItemPredicate predicate) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        List list = delegate;
        // Walks from the end so removing index i never shifts items still to be tested. Example:
        // [a, b, a] with a predicate matching a removes index 2, then index 0, sending two
        // one-item removals.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (predicate.apply(list.get(i))) {
                list.remove(i);
                // Each removal is announced at once with its own index, which stays accurate
                // because later indices were already handled.
                notifier.notifyItemRangeRemoved(i, 1);
            }
        }
    }

    @Override
    public final Object remove(int i) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // ArrayList.remove throws for an out-of-range i before any notification is sent.
        Object obj = delegate.remove(i);
        notifier.notifyItemRangeRemoved(i, 1);
        return obj;
    }
}
