/*
 * Runs when ActiveState's scheduled idle timeout fires, posting USER_IDLE with no payload;
 * IdleGuard then decides whether the transition happens.
 */
package unnamed;

/**
 * Task executed when idle timeout occurs.
 */
public final class IdleTimeoutTask implements Runnable {
  
  public final ActiveState state;

  public IdleTimeoutTask(ActiveState state) {
    this.state = state;
  }

  @Override
  public final void run() {
    state.controller.machine.postEvent(
        EventType2.MINI_APP_EVENT_USER_IDLE, 
        null);
  }
}
