package unnamed;

/**
 * Tracks the items of an {@link ItemBatch}: notifies its callback when the first item starts and
 * again once every item has ended.
 */
final class ItemBatchListener extends AnimationCallbacks {
    final ItemBatch owner;
    private boolean started = false;
    private int completedCount = 0;

    public ItemBatchListener(ItemBatch owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart() {
        // Only the first start of a run reaches the callback; the flag is cleared again once every
        // item has ended.
        if (!started) {
            started = true;
            BatchCallback callback = owner.callback;
            if (callback != null) {
                callback.onStart();
            }
        }
    }

    @Override
    public final void onAnimationEnd() {
        completedCount++;

        ItemBatch o = owner;
        // Completion needs the count to exactly equal the number of items listed at that moment.
        if (completedCount == o.items.size()) {
            BatchCallback callback = o.callback;
            if (callback != null) {
                callback.onComplete();
            }

            // Every item has ended; reset so the batch can run again.
            completedCount = 0;
            started = false;
            o.running = false;
        }
    }
}
