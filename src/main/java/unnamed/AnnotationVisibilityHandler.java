package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Receives NamedValue results and shows or hides the matching item in every LensItemTracker.
 */
public final class AnnotationVisibilityHandler implements DelayableResultCallback {

    private final LensTrackerRegistry store;

    /**
     * Creates a new AnnotationVisibilityHandler with the provided dependencies
     */
    public AnnotationVisibilityHandler(LensTrackerRegistry store) {
        this.store = store;
    }

    /**
     * Called when a NamedValue update is received.
     * Changes annotation visibility for the specified item label to visible or hidden.
     */
    @Override
    public void onResult(Object messageLite) {
        if (messageLite instanceof NamedValue) {
            NamedValue namedValue = (NamedValue) messageLite;
            // Messages without mask 1 are ignored.
            if ((namedValue.c & 1) != 1) {
                return;
            }
            String viewModelId = namedValue.d;
            boolean visible = namedValue.e;
            // Applied to every tracker, so one label toggles the matching item in all of them.
            Iterator<LensItemTracker> iterator = store.trackersById.values().iterator();
            while (iterator.hasNext()) {
                LensItemTracker tracker = iterator.next();
                List<LensItemBase> currentItems = tracker.items;
                // Read before the change, so publishUpdate can compare the placeholder state
                // before and after.
                boolean hadPlaceholder = (!currentItems.isEmpty() || tracker.placeholderRenderer == null) ? false : true;
                List<LensAdapterUpdateBase> updateSet = new ArrayList<>();
                // Integer.MIN_VALUE means the id is not among the visible items.
                int index = tracker.indexOfId(viewModelId);
                // Showing is skipped when the item is already visible or was never hidden.
                // Otherwise the hidden item is put back in sorted position and one insert at that
                // index is published.
                if (visible) {
                    if (index != Integer.MIN_VALUE) {
                        continue;
                    }
                    Map<String, LensItemBase> hiddenItems = tracker.itemsById;
                    if (hiddenItems.containsKey(viewModelId)) {
                        LensItemBase item = hiddenItems.remove(viewModelId);
                        int newIndex = tracker.insertSorted(item);
                        Renderer renderer = item.getRenderer();
                        LensAdapterUpdateBase insertUpdate = new LensAdapterUpdate(2,
                                renderer, Integer.MIN_VALUE, newIndex);
                        updateSet.add(insertUpdate);
                    } else {
                        continue;
                    }
                } else {
                    // Hiding is skipped when the item is not visible. Otherwise the item moves to
                    // itemsById so a later show can restore it, and a removal at its old index is
                    // published.
                    if (index == Integer.MIN_VALUE) {
                        continue;
                    }
                    LensItemBase item = currentItems.remove(index);
                    tracker.itemsById.put(viewModelId, item);
                    LensAdapterUpdateBase removeUpdate = new LensAdapterUpdate(5,
                            Renderer.DEFAULT_INSTANCE, index, Integer.MIN_VALUE);
                    updateSet.add(removeUpdate);
                }
                // Reached only with exactly one update; skipped trackers publish nothing.
                tracker.publishUpdate(updateSet, hadPlaceholder);
            }
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Called when a delay notification is received. No-op for this handler.
     */
    @Override
    public void onDelay(long deviceId) {
        // No-op: this handler does not need to react to delay changes
    }

    /**
     * Called when the request is cancelled. No-op for this handler.
     */
    @Override
    public void onCancel() {
        // No-op
    }
}
