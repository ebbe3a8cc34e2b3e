package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Receives ItemUpdateMessage results and resets the annotations of a specific item.
 */
public final class AnnotationResetHandler implements DelayableResultCallback {

    private final LensTrackerRegistry store;

    /**
     * Creates a new AnnotationResetHandler with the provided dependencies
     */
    public AnnotationResetHandler(LensTrackerRegistry store) {
        this.store = store;
    }

    /**
     * Called when an ItemUpdateMessage is received.
     * Sets the placeholder renderer of the specified item and clears all of its entries.
     */
    @Override
    public void onResult(Object messageLite) {
        if (!(messageLite instanceof ItemUpdateMessage)) {
            throw new IllegalArgumentException();
        }
        ItemUpdateMessage update = (ItemUpdateMessage) messageLite;

        // Both the itemId and the renderer fields must be present
        if ((update.bits & 3) != 3) {
            return;
        }

        // Extract the item ID and renderer settings
        String itemId = update.itemId;
        Renderer renderer = update.renderer;
        if (renderer == null) {
            renderer = Renderer.DEFAULT_INSTANCE;
        }

        // Get the tracker for this item and clear its data
        LensItemTracker tracker = store.getOrCreateTracker(itemId);
        List<LensItemBase> currentItems = tracker.items;
        // True only when the tracker had no items but did have a placeholder renderer. It is read
        // before the renderer is replaced below.
        boolean hadPlaceholder = (!currentItems.isEmpty() || tracker.placeholderRenderer == null) ? false : true;

        // Update tracker with new renderer and clear data
        tracker.placeholderRenderer = renderer;
        // publishUpdate runs even when the update set is empty.
        if (currentItems.isEmpty()) {
            // No existing items to clear
            ArrayList<LensAdapterUpdateBase> updateSet;

            if (hadPlaceholder) {
                // Replace the placeholder with a new one
                LensAdapterUpdate placeholderUpdate = new LensAdapterUpdate(3,
                        tracker.placeholderRenderer, 0, 0);
                updateSet = new ArrayList<>(6);
                Collections.addAll(updateSet, placeholderUpdate);
            } else {
                // No placeholder involved, just notify of empty state
                updateSet = new ArrayList<>();
            }
            tracker.publishUpdate(updateSet, hadPlaceholder);
        } else {
            // Clear all existing items from the tracker
            List<LensAdapterUpdateBase> updateSet = new ArrayList<>();
            Iterator<LensItemBase> iterator = currentItems.iterator();
            while (iterator.hasNext()) {
                LensItemBase item = iterator.next();
                // Each item's time series is dropped as well, so a later StatusMessage with the
                // same id starts a fresh series.
                TimeSeriesMap viewModels = tracker.itemIndex;
                String modelId = item.getItemId();
                viewModels.series.remove(modelId);
                // One update per item, all at position 0 with Integer.MIN_VALUE as the other
                // position. This matches the removal updates in AnnotationVisibilityHandler.
                LensAdapterUpdate itemUpdate = new LensAdapterUpdate(5,
                        Renderer.DEFAULT_INSTANCE, 0, Integer.MIN_VALUE);
                updateSet.add(itemUpdate);
            }
            // Cleared after the loop, so the iterator is never invalidated by changes to the list.
            currentItems.clear();
            tracker.publishUpdate(updateSet, hadPlaceholder);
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
