package unnamed;

/**
 * Interrupts ad playback when the ad queue changes: {@link AdPlaybackManager} and its queue tasks
 * call {@link #schedule()} after a QUEUE_SEGMENTS update, but only while the handler is active.
 */
public interface InterruptHandler {

  /** Whether an interrupt may be scheduled now. */
  boolean isActive();

  /** Schedules the interrupt. */
  void schedule();
}
