package unnamed;

/**
 * Posted to the next animation frame while the draw listener is not attached: runs the listener's
 * pending action, if any, and clears it.
 */
final class DrawRunnable implements Runnable {
  private final DrawListener listener;

  DrawRunnable(DrawListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    DrawListener listener = this.listener;
    Runnable action = listener.pendingAction;
    if (action != null) {
      action.run();
      listener.pendingAction = null;
    }
  }
}
