package unnamed;

/**
 * Action executed when entering idle state.
 */
public final class IdleEnterTask implements Runnable {
  
  public final IdleState state;

  public IdleEnterTask(IdleState state) {
    this.state = state;
  }

  @Override
  public final void run() {
    IdleState idleState = this.state;
    MiniAppFocusController controller = idleState.controller;
    
    // Record initial state transition
    controller.inFocusState.initialState = idleState;
    
    // Request a start if there are no interruptions and the retry limit is not reached
    if (controller.interruptions.isEmpty() && 
        controller.pendingCount.get() < (controller.retryCount <= 0 ? 1 : controller.retryCount)) {
      // Counting before the call caps attempts: retryCount 3 allows three starts until an
      // interaction resets the count, and retryCount 0 or below allows one.
      controller.pendingCount.incrementAndGet();
      controller.host.onInterrupted();
    }
  }
}
