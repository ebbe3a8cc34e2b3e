package unnamed;

import java.util.concurrent.Executor;

/**
 * The future-callback defaults under the names the delayed-event store reads them by: the executor
 * callbacks are handed to, and the success consumer that ignores the result (the store passes it as
 * the success side of its FutureCallbackAdapter and reports only failures). The same objects as
 * CallbackDefaults'.
 */
public final class Schedulers {
    public static final Executor backgroundExecutor = CallbackDefaults.executor;
    public static final ResultConsumer defaultFailureHandler = CallbackDefaults.ignoreSuccess;

    private Schedulers() {
    }
}
