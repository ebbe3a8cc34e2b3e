/*
 * Runs the background branch of AdPlaybackManager.queueDeferred: it cancels matching ids, queues
 * the segments, and sets sync mode. It then posts AdQueueFinishTask to the manager's workExecutor
 * for the commit, so the commit runs on that executor rather than on this thread.
 */
package unnamed;

public final class AdQueueDeferredTask implements Runnable {
    public final AdPlaybackManager manager;
    public final TimelineNode[] segments;
    public final PlaybackTimeline timeline;
    public final long startTime;
    /**
     * Added to startTime to form the window end; startTime 5000 with durationMs 10000 ends at
     * 15000.
     */
    public final long durationMs;
    /**
     * Holds the caller's forceSync value, which is what setSyncEnabled receives.
     */
    public final boolean replaceExisting;

    public AdQueueDeferredTask(AdPlaybackManager manager, TimelineNode[] segments, PlaybackTimeline timeline, long startTime, long durationMs, boolean replaceExisting) {
      this.manager = manager;
      this.segments = segments;
      this.timeline = timeline;
      this.startTime = startTime;
      this.durationMs = durationMs;
      this.replaceExisting = replaceExisting;
    }

    @Override
    public final void run() {
      TimelineNode[] segments = this.segments;
      PlaybackTimeline timeline = this.timeline;
      long startTime = this.startTime;
      long durationMs = this.durationMs;
      boolean replaceExisting = this.replaceExisting;
      AdPlaybackManager manager = this.manager;

      for (TimelineNode segment : segments) {
        timeline.cancelSegment(segment.id);
      }
      timeline.queueChildSegments(startTime, startTime + durationMs, null, segments);
      timeline.setSyncEnabled(replaceExisting);
      // The commit is not done here; it is posted back to manager.workExecutor.
      Runnable runnable = TaskWrapper.wrap(new AdQueueFinishTask(manager, timeline));
      manager.workExecutor.execute(runnable);
    }
  }
