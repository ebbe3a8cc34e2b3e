package unnamed;

// Triggers a QUEUE_SEGMENTS update on the timeline and schedules the interrupt handler if it is active.
public final class AdQueueFinishTask implements Runnable {

    /**
     * Posted by AdQueueDeferredTask after queueing; it runs the same steps as AdQueueTask.
     */
    public final AdPlaybackManager manager;
    public final PlaybackTimeline timeline;


    public AdQueueFinishTask(AdPlaybackManager manager, PlaybackTimeline timeline) {
      this.manager = manager;
      this.timeline = timeline;
    }

    @Override
    public final void run() {
      timeline.commitReset(false, TriggerType.QUEUE_SEGMENTS);
      InterruptHandler interruptHandler = manager.interruptHandler;
      if (interruptHandler.isActive()) {
        interruptHandler.schedule();
      }
    }
  }
