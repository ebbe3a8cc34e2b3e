/*
 * Finishes and resumes the key in the AdSlotManager only when isAnyLoading, hasReadyPlayback and
 * isIdle all hold for it, checked in that order; otherwise does nothing.
 */
package unnamed;

public final class DeferredLoadTask
        implements Runnable {
    public final AdSlotManager cache;
    public final String key;

    public DeferredLoadTask(AdSlotManager cache, String key) {
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final void run() {
        AdSlotManager cache = this.cache;
        String key = this.key;
        if (cache.isAnyLoading(key) && cache.hasReadyPlayback(key) &&
                cache.isIdle(key)) {
            cache.finishAndResume(key);
        }
    }
}
