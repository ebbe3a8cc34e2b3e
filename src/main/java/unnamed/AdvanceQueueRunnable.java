/*
 * Deferred task that advances the owning single-media layout's ad queue, unless that layout's
 * renderState is already 4 when the task runs.
 */
package unnamed;

public final class AdvanceQueueRunnable implements Runnable {
    public final SingleMediaAdLayout owner;

    public AdvanceQueueRunnable(SingleMediaAdLayout singleMediaAdLayout) {
        this.owner = singleMediaAdLayout;
    }

    @Override
    public final void run() {
        SingleMediaAdLayout singleMediaAdLayout2 = this.owner;
        if (singleMediaAdLayout2.renderState != 4) {
            singleMediaAdLayout2.advanceAdQueue();
        }
    }
}
