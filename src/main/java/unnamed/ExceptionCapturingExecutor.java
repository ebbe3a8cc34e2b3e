package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Serves as a coroutine dispatcher's executor and as the coroutine exception handler of the same
 * context. An exception a coroutine leaves unhandled is kept for the thread it is reported on, and
 * the task running there rethrows it once it returns (see ExceptionRethrowingCallable).
 */
public final class ExceptionCapturingExecutor extends AbstractCoroutineContextElement implements CoroutineExceptionHandler, Executor {
    public static int flags;
    public final ThreadLocal capturedException = new ThreadLocal();
    private final ScheduledExecutorService delegate;

    public ExceptionCapturingExecutor(ScheduledExecutorService delegate) {
        super(CoroutineExceptionHandler.Key);
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable command) {
        ExceptionRethrowingCallable task = new ExceptionRethrowingCallable(Executors.callable(command), this);
        delegate.execute(task::call);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        capturedException.set(throwable);
    }
}
