/*
 * Posted by queueDeferred's inline branch when it runs off the main looper. It commits a
 * QUEUE_SEGMENTS reset without forcing a load, then schedules the manager's interrupt handler only
 * if it is active.
 */
package unnamed;

public final class AdQueueSegmentsTask implements Runnable {
    public final AdPlaybackManager manager;
    public final PlaybackTimeline timeline;

    public AdQueueSegmentsTask(AdPlaybackManager manager, PlaybackTimeline timeline) {
      this.manager = manager;
      this.timeline = timeline;
    }

    @Override
    public void run() {
      timeline.commitReset(false, TriggerType.QUEUE_SEGMENTS);
      if (manager.interruptHandler.isActive()) {
        manager.interruptHandler.schedule();
      }
    }
  }
