/*
 * A listening scheduled executor that reports each Runnable or Callable to its ListenerRegistry2
 * before forwarding it to the wrapped service. Each instance adds itself to the static instances
 * list when constructed. Plain submissions and one-shot schedules go straight to the delegate.
 * Fixed-rate and fixed-delay schedules instead create a SettableFuture, wrap the command in a
 * helper task scheduled on the delegate's inner executor, and return a DelegatingScheduledFuture
 * over both. The methods with short names have the same bodies as their standard counterparts.
 */
package unnamed;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListenableScheduledFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class GuardedListeningExecutor extends AbstractDelegatingExecutorService {
    /**
     * Holds every instance constructed; as a CopyOnWriteArrayList it can be iterated while other
     * threads add to it.
     */
    static final List instances = new CopyOnWriteArrayList();
    /**
     * Notified before each task reaches the delegate: Runnables through notifyStart, Callables
     * through notifyStop.
     */
    public final ListenerRegistry2 guard = new ListenerRegistry2();
    /**
     * Declared as ListeningScheduledExecutorService, but the fixed-rate and fixed-delay paths cast
     * it to ForwardingScheduledExecutor, so any other implementation makes those calls throw
     * ClassCastException.
     */
    private final ListeningScheduledExecutorService delegate;

    public GuardedListeningExecutor(ListeningScheduledExecutorService delegate) {
        this.delegate = delegate;
        instances.add(this);
    }

    /**
     * a, f, g and scheduledDelegate each return this same delegate under different static types.
     */
    protected final Object a() {
        return delegate;
    }

    /**
     * Same body as schedule(Runnable, long, TimeUnit).
     */
    public final ListenableScheduledFuture b_3(Runnable command, long delay, TimeUnit unit) {
        guard.notifyStart(command);
        return delegate.schedule(command, delay, unit);
    }

    public final ListenableScheduledFuture c_3(Callable callable, long delay, TimeUnit unit) {
        // Callables are reported through notifyStop on every path in this class, Runnables through
        // notifyStart.
        guard.notifyStop(callable);
        return delegate.schedule(callable, delay, unit);
    }

    /**
     * Same body as scheduleAtFixedRate.
     */
    public final ListenableScheduledFuture d_3(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        guard.notifyStart(command);
        ListeningScheduledExecutorService delegate = this.delegate;
        Executor wrapped = MoreExecutors.newSequentialExecutor(delegate);
        SettableFuture future = SettableFuture.create();
        ExecuteFutureRunnable task = new ExecuteFutureRunnable(wrapped, command, future);
        return new DelegatingScheduledFuture(future, ((ForwardingScheduledExecutor) delegate).delegate.d_3(task, initialDelay, delay, unit));
    }

    /**
     * Same body as scheduleWithFixedDelay, with firstDelay as the initial delay.
     */
    public final ListenableScheduledFuture e_2(Runnable command, long firstDelay, long delay, TimeUnit unit) {
        guard.notifyStart(command);
        SettableFuture concreteDelegate = SettableFuture.create();
        DelegatingScheduledFuture scheduledDelegate = new DelegatingScheduledFuture(concreteDelegate, null);
        ForwardingScheduledExecutor delegate = (ForwardingScheduledExecutor) this.delegate;
        DelayedFutureTask pass2 = new DelayedFutureTask(delegate, command, concreteDelegate, scheduledDelegate, delay, unit);
        scheduledDelegate.scheduledFuture = delegate.delegate.b_3(pass2, firstDelay, unit);
        return scheduledDelegate;
    }

    /**
     * After the notification the command goes to the delegate as is, with no wrapping.
     */
    public final void execute(Runnable command) {
        guard.notifyStart(command);
        delegate.execute(command);
    }

    protected final ListeningExecutorService f() {
        return delegate;
    }

    protected final ExecutorService g() {
        return delegate;
    }

    @Override
    protected final ListeningScheduledExecutorService scheduledDelegate() {
        return delegate;
    }

    /**
     * Same body as submit(Runnable).
     */
    public final ListenableFuture i_3(Runnable command) {
        guard.notifyStart(command);
        return delegate.submit(command);
    }

    /**
     * Same body as submit(Callable).
     */
    public final ListenableFuture j_2(Callable callable) {
        guard.notifyStop(callable);
        return delegate.submit(callable);
    }

    /**
     * Same body as submit(Runnable, Object).
     */
    public final ListenableFuture k_3(Runnable command, Object return_) {
        guard.notifyStart(command);
        return delegate.submit(command, return_);
    }

    public final ListenableScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
        guard.notifyStart(command);
        return delegate.schedule(command, delay, unit);
    }

    /**
     * ExecuteFutureRunnable receives a new sequential executor over the delegate, which runs
     * whatever is submitted to it one at a time in submission order. Each call creates its own
     * sequencer, so separate schedules never share one. The scheduled handle comes from the inner
     * executor's d_3, not from the delegate's own scheduleAtFixedRate. The returned
     * DelegatingScheduledFuture pairs that handle with the SettableFuture.
     */
    public final ListenableScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        guard.notifyStart(command);
        ListeningScheduledExecutorService delegate = this.delegate;
        Executor wrapped = MoreExecutors.newSequentialExecutor(delegate);
        SettableFuture future = SettableFuture.create();
        ExecuteFutureRunnable task = new ExecuteFutureRunnable(wrapped, command, future);
        return new DelegatingScheduledFuture(future, ((ForwardingScheduledExecutor) delegate).delegate.d_3(task, initialDelay, delay, unit));
    }

    /**
     * The wrapper is built with a null scheduled handle, which is filled in only after the inner
     * executor's b_3 returns, so anything reading it before then sees null. Only initialDelay and
     * unit are passed to b_3; the repeat delay goes to DelayedFutureTask together with the wrapper
     * and the SettableFuture.
     */
    public final ListenableScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        guard.notifyStart(command);
        SettableFuture concreteDelegate = SettableFuture.create();
        DelegatingScheduledFuture scheduledDelegate = new DelegatingScheduledFuture(concreteDelegate, null);
        ForwardingScheduledExecutor delegate = (ForwardingScheduledExecutor) this.delegate;
        DelayedFutureTask pass2 = new DelayedFutureTask(delegate, command, concreteDelegate, scheduledDelegate, delay, unit);
        scheduledDelegate.scheduledFuture = delegate.delegate.b_3(pass2, initialDelay, unit);
        return scheduledDelegate;
    }

    /**
     * Same path as execute, but returns the delegate's ListenableFuture.
     */
    public final ListenableFuture submit(Runnable command) {
        guard.notifyStart(command);
        return delegate.submit(command);
    }

    public final ListenableScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        guard.notifyStop(callable);
        return delegate.schedule(callable, delay, unit);
    }

    public final ListenableFuture submit(Runnable command, Object return_) {
        guard.notifyStart(command);
        return delegate.submit(command, return_);
    }

    public final ListenableFuture submit(Callable callable) {
        guard.notifyStop(callable);
        return delegate.submit(callable);
    }
}
