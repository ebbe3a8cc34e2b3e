/*
 * Starts a registered loop's periodic ticker. Under the loop manager's jobScheduler lock, it looks
 * up the loop by id and subscribes a LoopTick observer to an interval stream on the manager's
 * scheduler. It then stores the observer in the entry, so repeated starts do nothing while a
 * ticker is still live.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class StartLoopTask implements Action5 {
    public final StartLoopHandler handler;
    public final StartLoopCommand command;
    public final CommandContext2 context;

    public StartLoopTask(
            StartLoopHandler handler,
            StartLoopCommand command,
            CommandContext2 context) {
        this.handler = handler;
        this.command = command;
        this.context = context;
    }

    @Override
    public final void run() {
        String id = command.loopId;
        LoopManager loopManager = handler.loopManager;

        // The lock makes the check, subscribe and store sequence atomic with respect to other code
        // that locks the same object.
        synchronized (loopManager.jobScheduler) {
            LoopEntry entry = (LoopEntry) loopManager.loops.get(id);
            if (entry == null) {
                throw new CacheIntegrityException("Cannot start a loop that has not been registered yet");
            }

            // Only start a new ticker when none is running yet.
            Disposable subscription = entry.subscription;
            if (subscription == null || ((CallbackObserver) subscription).get() == DisposableHelper.DISPOSED) {
                // The period in milliseconds comes from seconds: 2.5 gives 2500. The long cast
                // truncates fractions and negative values are clamped to 0. The same value serves
                // as both the initial delay and the period.
                float duration = entry.config.intervalSeconds * 1000.0f;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                Scheduler2 scheduler2 = loopManager.offlineSettings;
                long millis = (long) duration;
                EventStream interval = new IntervalObservable(Math.max(0L, millis), Math.max(0L, millis), timeUnit, scheduler2);
                Scheduler3 assemblyHook = ErrorReporter6.observableAssemblyHook;
                LoopTick tickTask = new LoopTick(loopManager, entry, context);
                ValueConsumer onError = bvnb.e;
                Action5 onComplete = bvnb.c;
                CallbackObserver observer = new CallbackObserver(tickTask, onError, onComplete);
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.observableSubscribeHook;
                    interval.subscribe(observer);
                } catch (NullPointerException nullPointerException) {
                    throw nullPointerException;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    ErrorReporter6.onError(th);
                    NullPointerException nullPointerException2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException2.initCause(th);
                    throw nullPointerException2;
                }
                // The observer is stored only after subscribe returns, so a failed subscribe
                // leaves the entry's subscription unchanged.
                entry.subscription = observer;
            }
        }
    }
}
