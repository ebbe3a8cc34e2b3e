/*
 * Runs one ad break as a queued task: on run it gets a layout from the manager's layout provider
 * and enqueues the stored break, live flag, time and slots, taking the interrupt path when built
 * as interrupted. If enqueueing throws AdInterruptedException, the manager finishes and resumes
 * the break by its id. Rollback and the ad start and end hooks do nothing.
 */
package unnamed;

final class AdBreakTask
        implements AdTask {
    final boolean interrupted;
    final PlaybackContext adBreak;
    final boolean live;
    final long timeMs;
    final TimelineNode[] adSlots;
    final String breakId;
    final AdSlotManager manager;

    public AdBreakTask(AdSlotManager manager, boolean interrupted, PlaybackContext playbackContext, boolean liveStream, long timeMs, TimelineNode[] timelineNodes, String slotId) {
        this.interrupted = interrupted;
        adBreak = playbackContext;
        this.live = liveStream;
        this.timeMs = timeMs;
        adSlots = timelineNodes;
        this.breakId = slotId;
        this.manager = manager;
    }

    @Override
    public final void run() {
        try {
            if (interrupted) {
                // On the interrupt path the enqueue result goes to logTimelineRejection with the
                // break id and a description of this step; the plain path discards its result.
                AdSlotManager.logTimelineRejection(((AdLayoutProvider) manager.layoutFactoryProvider).get().enqueueWithInterrupt(adBreak, live, timeMs, adSlots), breakId, "queueing an ad break after acquiring its interrupt");
            } else {
                ((AdLayoutProvider) manager.layoutFactoryProvider).get().enqueue(adBreak, live, timeMs, adSlots);
            }
        } catch (AdInterruptedException e) {
            manager.finishAndResume(breakId);
        }
    }

    @Override
    public final void rollback() {
    }

    @Override
    public final void onAdStart() {
    }

    @Override
    public final void onAdEnd() {
    }
}
