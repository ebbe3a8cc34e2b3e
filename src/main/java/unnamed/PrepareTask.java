/*
 * Runnable that reads the period's currentManifest when run and passes it to publishTimeline; with
 * AssertFlags enabled, a null manifest fails first with NullPointerException.
 */
package unnamed;

public final class PrepareTask implements Runnable {
    public final LiveMediaPeriod owner;

    public PrepareTask(LiveMediaPeriod owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        LiveMediaPeriod period = this.owner;
        TimelineSnapshot timeline = period.currentManifest;
        if (AssertFlags.enabled) {
            timeline.getClass();
        }

        period.publishTimeline(timeline);
    }
}
