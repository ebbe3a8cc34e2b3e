/*
 * Forwards throwables to a wrapped TaskListener from two paths: TaskListener callbacks and
 * java.util.logging records. onError passes every error on, and onTaskFailed passes only non-null
 * ones. publish passes only SEVERE records that carry a thrown exception. The start, cancel and
 * complete callbacks, flush and close do nothing.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * Bridges {@link java.util.logging.Handler} and {@link TaskListener}: forwards error-level
 * log records to the delegated {@link TaskListener#onError}.
 */
final class ErrorForwardingHandler extends java.util.logging.Handler
    implements TaskListener {
  private final TaskListener delegate;

  public ErrorForwardingHandler(TaskListener listener) {
    super();
    this.delegate = listener;
  }

  @Override
  public final void onError(Throwable error) {
    delegate.onError(error);
  }

  @Override
  public final void onTaskFailed(Throwable error) {
    if (error != null) {
      delegate.onError(error);
    }
  }

  @Override
  public final void onTaskStarted() {

  }

  @Override
  public final void close() {
  }

  @Override
  public final void onTaskCancelled() {

  }

  @Override
  public final void onTaskComplete() {
  }

  @Override
  public final void flush() {
  }


  @Override
  public final void publish(LogRecord record) {
    if (Level.SEVERE.equals(record.getLevel()) && record.getThrown() != null) {
      Throwable throwable = record.getThrown();
      delegate.onError(throwable);
    }
  }
}
