package unnamed;

import android.content.Context;

/**
 * Base class of a task bound to the application context.
 */
public class BaseTask {
  public final Context appContext;
  public int taskId;

  public boolean cancelled = false;

  public boolean finished = false;

  public boolean cancelable = true;

  public boolean interrupted = false;

  public TaskListener listener;

  public BaseTask(Context appContext) {
    // Only the application context is kept.
    this.appContext = appContext.getApplicationContext();
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder(64);
    // Uses the identity hash, not hashCode(). Example: "ExecutorTask2{1b6d3586 id=5}".
    sb.append(getClass().getSimpleName()).append('{').append(Integer.toHexString(System.identityHashCode((this))))
      .append(" id=").append(taskId).append('}');
    return sb.toString();
  }

  /** Cancels this task; subclasses provide the implementation. */
  public void cancel() {
    // throw null raises NullPointerException, so every subclass must override this.
    throw null;
  }
}
