package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

/** Holds a shared executor. */
public final class ExecutorHolder {
  public static final Object LOCK = new Object();
  /**
   * Null until assigned; readers must handle the unset case.
   */
  public static Executor executor;
  /**
   * The executor PlaybackController5.dismiss reads for the callback of its storage clear. That
   * call site adds the callback on the direct executor, so this is the direct executor too.
   */
  public static final Executor foregroundNotificationProvider = MoreExecutors.directExecutor();
  /**
   * The success consumer of the storage clear in PlaybackController5.dismiss: only failures matter
   * there (they go to ClearStorageErrorHandler), so the result is ignored.
   */
  public static final ResultConsumer handler = result -> {
  };
}
