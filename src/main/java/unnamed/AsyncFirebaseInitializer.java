/*
 * Initializes the default FirebaseApp at most once per instance, off the caller's thread.
 * initialize builds a reactive chain: a FirebaseInitCallable subscribed on an ExecutorScheduler
 * over the injected executor, then an ErrorPeekSource that hands any error to
 * FirebaseInitErrorLogger, and, when the config's timeout is positive, a TimeoutRaceSource paired
 * with a computation-scheduler timer. The finished chain is subscribed once with the shared
 * ResultObserver.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import com.google.firebase.FirebaseOptions;

public final class AsyncFirebaseInitializer implements FirebaseAppInitializer {
    private final ResultObserver subscriber = new ResultObserver();
    /**
     * Set on the first call to initialize and never cleared.
     */
    private boolean initialized = false;
    public final Context context;
    private final ConfigSource settings;
    private final Executor executor;

    public AsyncFirebaseInitializer(Context context, ConfigSource configSnapshot, Executor executor) {
        this.context = context;
        this.settings = configSnapshot;
        this.executor = executor;
    }

    @Override
    public final void initialize(FirebaseOptions options) {
        if (!this.initialized) {
            // The flag is set before the chain is built, so a first attempt that fails or times
            // out is not retried by later calls.
            this.initialized = true;
            // Initialize on the executor, log failures and, if configured, give up after a timeout.
            FirebaseInitCallable callable = new FirebaseInitCallable(this, options);
            CallableSource callableSource = new CallableSource(callable);
            Scheduler3 callableHook = ErrorReporter6.assemblyHook;
            Executor initExecutor = this.executor;
            Scheduler2 primaryScheduler = DefaultStreamSchedulers.a;
            ExecutorScheduler executorScheduler = new ExecutorScheduler(initExecutor);
            SubscribeOnCompletable subscribeOnSource = new SubscribeOnCompletable(callableSource, executorScheduler);
            Scheduler3 subscribeOnHook = ErrorReporter6.assemblyHook;
            FirebaseInitErrorLogger errorLogger = new FirebaseInitErrorLogger();
            bvjr source = new ErrorPeekSource(subscribeOnSource, errorLogger);
            Scheduler3 errorPeekHook = ErrorReporter6.assemblyHook;
            FirebaseInitConfig config = this.settings.getConfig().firebaseInitConfig;
            // A missing init config falls back to the default instance's timeout. For example,
            // timeoutSeconds 10 adds a 10-second timer, while 0 or a negative value leaves the
            // chain without one.
            int timeoutSeconds = (config == null ? FirebaseInitConfig.DEFAULT_INSTANCE : config).timeoutSeconds;
            if (timeoutSeconds > 0) {
                TimeUnit timeUnit = TimeUnit.SECONDS;
                Scheduler2 computationScheduler = DefaultStreamSchedulers.b;
                Scheduler3 schedulerHook = ErrorReporter6.computationSchedulerHook;
                timeUnit.getClass();
                computationScheduler.getClass();
                long delay = Math.max(timeoutSeconds, 0L);
                TimerSource timer = new TimerSource(delay, timeUnit, computationScheduler);
                Scheduler3 timerHook = ErrorReporter6.timerAssemblyHook;
                source = new TimeoutRaceSource(source, timer);
                Scheduler3 timeoutHook = ErrorReporter6.assemblyHook;
            }
            // Every call that gets past the flag check subscribes this same observer instance.
            ResultObserver observer = this.subscriber;
            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
            // A NullPointerException from subscribing passes through unchanged. Any other error
            // first goes to Exceptions.throwIfFatal, and if it is not rethrown there it is wrapped
            // as the cause of a new NullPointerException.
            try {
                source.subscribe(observer);
            }
            catch (NullPointerException nullPointerException) {
                throw nullPointerException;
            }
            catch (Throwable throwable) {
                Exceptions.throwIfFatal(throwable);
                NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                nullPointerException.initCause(throwable);
                throw nullPointerException;
            }
        }
    }
}
