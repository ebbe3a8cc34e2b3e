package unnamed;

// Triggers a QUEUE_SEGMENTS update on the timeline and schedules the interrupt handler if it is active.
public final class AdQueueTask implements Runnable {
    public final AdPlaybackManager manager;
    public final PlaybackTimeline timeline;

    public AdQueueTask(AdPlaybackManager manager, PlaybackTimeline timeline) {
      this.manager = manager;
      this.timeline = timeline;
    }

    /**
     * Trigger first, then schedule the interrupt handler only if active, as in
     * AdPlaybackManager.queue on the main thread.
     */
    @Override
    public final void run() {
      timeline.commitReset(false, TriggerType.QUEUE_SEGMENTS);
      InterruptHandler interruptHandler = manager.interruptHandler;
      if (interruptHandler.isActive()) {
        interruptHandler.schedule();
      }
    }
  }
