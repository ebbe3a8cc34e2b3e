package unnamed;

/**
 * Posted to the owner task's handler to deliver a result or a
 * cancellation.
 */
final class FetchResultRunnable implements Runnable {
  final Object result;
  final BackgroundTask2 task;

  public FetchResultRunnable(BackgroundTask2 task, Object data) {
    this.result = data;
    this.task = task;
  }

  @Override
  public final void run() {
    BackgroundTask2 theTask = task;
    // When cancelRequested is set, onCancelled runs instead of finish, even if a result exists.
    if (theTask.cancelRequested.get()) {
      theTask.onCancelled();
    } else {
      theTask.finish(result);
    }
    theTask.state = 3;
  }
}
