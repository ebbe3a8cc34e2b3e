package unnamed;

import java.util.concurrent.Executor;

/**
 * The callback defaults under the names the future-callback callers use: the executor callbacks
 * are handed to (backgroundExecutor, foregroundNotificationProvider), and a success consumer that
 * ignores the result.
 */
public final class CallbackExecutors {
  public static final Executor backgroundExecutor = CallbackDefaults.executor;
  public static final ResultConsumer noOp = CallbackDefaults.ignoreSuccess;
  public static final Executor foregroundNotificationProvider = CallbackDefaults.executor;

  /** The same executor, under the name MetadataStoreImpl reads. */
  public static final Executor callbackExecutor = CallbackDefaults.executor;

  /** The consumer for failures the caller does not handle itself. */
  public static final ErrorAwareConsumer defaultFailureHandler = CallbackDefaults.defaultFailureConsumer;

  private CallbackExecutors() {
  }
}
