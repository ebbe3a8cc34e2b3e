/*
 * Merges freshly loaded display items into matching compound items already in an adapter's list,
 * keyed by model. Each match gets a rebuilt item whose nested list is the old one extended with
 * the new one. The merge runs only on the main thread while the adapter reports it is safe to
 * update; otherwise a copy reposts itself to the main handler. After each merge it reports the row
 * as changed and posts a NotifyRunnable, and it ends by scheduling an expiration check.
 */
package unnamed;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import j$.util.Map$_EL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BiPredicate;

public final class MergeRunnable implements Runnable {
    public final DisplayItemAdapterImpl owner;
    public final List newItems;
    public final RecyclerView recyclerView;
    public final BiPredicate predicate;

    public MergeRunnable(DisplayItemAdapterImpl displayItemAdapter, List list, RecyclerView recyclerView, BiPredicate biPredicate) {
        owner = displayItemAdapter;
        newItems = list;
        this.recyclerView = recyclerView;
        predicate = biPredicate;
    }

    @Override
    public final void run() {
        // Nothing can match if either list is empty. In that case no expiration check is
        // scheduled.
        if (newItems.isEmpty() || owner.displayItems.isEmpty()) {
            return;
        }
        List items = owner.displayItems;
        BiPredicate biPredicate = predicate;
        // Retries are posted as a fresh copy with the same inputs, so the list is changed only on
        // the main thread at a safe time. This path returns without merging.
        if (!owner.isSafeToUpdate() || Looper.myLooper() != Looper.getMainLooper()) {
            // retry later on the main thread
            HandlerHolder3 handlerHolder = owner.mainThreadHandler;
            MergeRunnable mergeRunnable = new MergeRunnable(owner, newItems, recyclerView, predicate);
            handlerHolder.handler.post(mergeRunnable);
            return;
        }
        // The map goes from each compound item's model to its index. putIfAbsent keeps the first
        // index, so when models repeat only the earliest item receives merges.
        HashMap map = new HashMap();
        for (int i = 0; i < items.size(); i++) {
            DisplayItem displayItem = (DisplayItem) items.get(i);
            if (displayItem.isCompound()) {
                Object model = displayItem.getModel();
                if (model != null) {
                    Map$_EL.putIfAbsent(map, model, i);
                }
            }
        }
        for (int i = 0; i < newItems.size(); i++) {
            DisplayItem displayItem = (DisplayItem) newItems.get(i);
            Object model = displayItem.getModel();
            // New items without a model, or whose model has no compound match, are skipped.
            if (model == null || !map.containsKey(model)) {
                continue;
            }
            int index = ((Integer) map.get(model)).intValue();
            DisplayItem existing = (DisplayItem) items.get(index);
            List existingItems;
            // The map indexes only compound items, so the existing item passes this check; a
            // non-compound new item with a matching model throws.
            if (existing.isCompound()) {
                existingItems = existing.getNestedItems();
            } else {
                throw new IllegalArgumentException();
            }
            List newItems;
            if (displayItem.isCompound()) {
                newItems = displayItem.getNestedItems();
            } else {
                throw new IllegalArgumentException();
            }
            // An empty new nested list leaves the existing item unchanged and sends no
            // notification.
            if (newItems.isEmpty()) {
                continue;
            }
            List merged = new ArrayList(existingItems.size() + newItems.size());
            if (!existingItems.isEmpty()) {
                if (!newItems.isEmpty()) {
                    // When anyAdjacentPairMatches holds for the two lists under the predicate, the
                    // existing list's last item is dropped before appending. For existing [a,b,c]
                    // and new [c',d] that gives [a,b,c',d]; otherwise it gives [a,b,c,c',d].
                    if (DisplayItemUtil.anyAdjacentPairMatches(newItems, existingItems, biPredicate)) {
                        merged.addAll(existingItems.subList(0, existingItems.size() - 1));
                        merged.addAll(newItems);
                    } else {
                        merged.addAll(existingItems);
                        merged.addAll(newItems);
                    }
                }
            } else {
                // If nothing existed yet, the new nested list itself becomes the merged list.
                merged = newItems;
            }
            // The item is rebuilt from a copy rather than changed in place, and the rebuild marks
            // it hidden, sets a build flag and installs the merged list.
            ComponentBuilder builder = existing.copyAsBuilder();
            ItemModelBuilder mb = (ItemModelBuilder) builder;
            mb.hidden = true;
            mb.buildFlags |= 0x40000;
            mb.nestedItemsInternal = merged;
            items.set(index, builder.build());
            // Each merged row is notified on its own, and every merge posts a separate listener
            // notification.
            owner.notifyItemRangeChanged(index, 1, null);
            HandlerHolder3 handlerHolder = owner.mainThreadHandler;
            NotifyRunnable notifyRunnable = new NotifyRunnable(owner);
            handlerHolder.handler.post(notifyRunnable);
        }
        owner.scheduleExpirationCheck();
    }
}
