/*
 * Runs queued interrupt requests one at a time on the main thread. processNext starts the next
 * request only when no interrupt is running and the queue is enabled. The listener hears
 * onInterruptsStarted at the start of a run and onInterruptsEnded once the queue is found empty.
 * clear cancels the current request and drops everything still queued.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

public final class PlaybackQueue {
    public volatile InterruptRequest pendingTask;
    public final PlayerEventListener2 listener;
    public volatile Interrupt interrupt;
    public final Executor executor;
    public final Clock3 clock;
    public volatile boolean enabled;
    /**
     * Marks whether a run of interrupts is in progress, so the start and end callbacks fire once
     * per run.
     */
    private boolean active;
    public final LinkedBlockingQueue pending = new LinkedBlockingQueue();
    public final Runnable runner = new PendingDispatchRunner(this);

    public PlaybackQueue(Executor executor, PlayerEventListener2 playerEventListener2, Clock3 clock3) {
        this.listener = new MainThreadPlayerEventRelay(this, playerEventListener2);
        this.executor = executor;
        this.clock = clock3;
        this.enabled = false;
    }

    // Starts the next pending task; tells the listener when a run of interrupts begins or ends.
    public final void processNext() {
        // Both public methods are limited to the main thread and throw IllegalStateException
        // anywhere else.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // While an interrupt is set nothing new starts, so at most one request runs; a disabled
        // queue does nothing at all.
        if (this.interrupt == null && this.enabled) {
            this.pendingTask = (InterruptRequest) this.pending.poll();
            InterruptRequest pendingTask = this.pendingTask;
            if (pendingTask != null) {
                Interrupt interrupt = new Interrupt(this);
                this.interrupt = interrupt;
                if (!this.active) {
                    this.active = true;
                    this.listener.onInterruptsStarted();
                }
                // The controller receives the interrupt before the handler starts, so the handler
                // can reach it as soon as it runs.
                pendingTask.controller.interrupt = interrupt;
                pendingTask.handler.start();
            } else if (this.active) {
                this.active = false;
                this.listener.onInterruptsEnded();
            }
        }
    }

    public final void clear() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // Only the request already taken from the queue is cancelled; requests still waiting are
        // dropped without any cancel call.
        if (this.pendingTask != null) {
            InterruptRequest pendingTask = this.pendingTask;
            pendingTask.controller.interrupt = null;
            pendingTask.handler.cancel();
            this.pendingTask = null;
        }
        this.interrupt = null;
        // Resetting active here skips onInterruptsEnded, so a run that ends through clear is not
        // reported to the listener.
        this.active = false;
        this.pending.clear();
    }
}
