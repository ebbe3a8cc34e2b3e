/*
 * Moves a flow's signals onto a scheduler. Values, the error and completion from upstream are
 * queued or flagged, and each signal schedules this subscriber as a drain task. The task hands
 * queued values downstream only as far as downstream has requested. The wip counter keeps at most
 * one drain running, and signals that arrive during a drain make it loop again.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A stream that hands on the values, error and completion of the stream b on the scheduler c, in
 * order. At most d values are requested from the source ahead of the downstream; three quarters of
 * them are requested again once taken.
 */
public final class bvss extends Observable2 {
    public final Observable2 b;
    public final Scheduler2 c;
    public final int d;

    public bvss(Observable2 source, Scheduler2 scheduler, int bufferSize) {
        this.b = source;
        this.c = scheduler;
        this.d = bufferSize;
    }

    @Override
    public final void subscribeActual(Object subscriber) {
        this.b.subscribe(new ObserveOnSubscriber((bygs) subscriber, this.c, this.d));
    }

    /** Queues signals from upstream and drains them in a task run on the scheduler. */
    static final class ObserveOnSubscriber implements bygs, FlowSubscription, Runnable {
        final bygs downstream;
        final Scheduler2 scheduler;
        final int prefetch;
        final int limit;
        final Queue<Object> queue = new ConcurrentLinkedQueue<>();
        final AtomicInteger wip = new AtomicInteger();
        final AtomicLong requested = new AtomicLong();
        FlowSubscription upstream;
        volatile boolean done;
        volatile boolean cancelled;
        /**
         * Written before the volatile done, so a drain that reads done as true also sees the
         * error.
         */
        Throwable error;
        /**
         * Counts values emitted since the last upstream replenishment; only the drain touches it.
         */
        int consumed;

        ObserveOnSubscriber(bygs downstream, Scheduler2 scheduler, int prefetch) {
            this.downstream = downstream;
            this.scheduler = scheduler;
            this.prefetch = prefetch;
            // limit is prefetch minus a quarter, rounded down: prefetch 128 gives 128 - 32 = 96.
            this.limit = prefetch - (prefetch >> 2);
        }

        @Override
        public final void e(Object subscription) {
            FlowSubscription s = (FlowSubscription) subscription;
            if (this.upstream != null) {
                s.cancel();
                ErrorReporter6.onError(new IllegalStateException("Subscription already set!"));
                return;
            }
            this.upstream = s;
            this.downstream.e(this);
            // The prefetch request follows downstream's subscription callback, so downstream holds
            // its handle before any value can arrive.
            s.request(this.prefetch);
        }

        @Override
        public final void b(Object value) {
            if (this.done) {
                return;
            }
            this.queue.offer(value);
            schedule();
        }

        @Override
        public final void onError(Throwable throwable) {
            if (this.done) {
                ErrorReporter6.onError(throwable);
                return;
            }
            this.error = throwable;
            this.done = true;
            schedule();
        }

        @Override
        public final void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            schedule();
        }

        @Override
        public final void request(long n) {
            if (n <= 0) {
                ErrorReporter6.onError(new IllegalArgumentException("n > 0 required but it was " + n));
                return;
            }
            long current;
            long next;
            do {
                current = this.requested.get();
                // Requests add with saturation: a sum that overflows becomes Long.MAX_VALUE, which
                // the drain treats as unbounded.
                next = current + n;
                if (next < 0) {
                    next = Long.MAX_VALUE;
                }
            } while (!this.requested.compareAndSet(current, next));
            schedule();
        }

        @Override
        public final void cancel() {
            if (this.cancelled) {
                return;
            }
            this.cancelled = true;
            this.upstream.cancel();
            // If no drain is active, cancel claims wip and clears the queue itself; otherwise the
            // running drain clears it. wip stays raised, so no later drain is scheduled.
            if (this.wip.getAndIncrement() == 0) {
                this.queue.clear();
            }
        }

        private void schedule() {
            // Only the caller that raises wip from zero schedules the task; the others just raise
            // the count, so the running drain passes again.
            if (this.wip.getAndIncrement() == 0) {
                this.scheduler.schedule(this);
            }
        }

        /** Hands on as many queued values as were requested, then a final error or completion. */
        @Override
        public final void run() {
            int missed = 1;
            for (;;) {
                long r = this.requested.get();
                long emitted = 0;
                while (emitted != r) {
                    // done is read before polling: if it was true and the poll finds nothing,
                    // every value has already been handed on.
                    boolean d = this.done;
                    Object v = this.queue.poll();
                    if (checkTerminated(d, v == null)) {
                        return;
                    }
                    if (v == null) {
                        break;
                    }
                    this.downstream.b(v);
                    emitted++;
                    // With prefetch 128, after every 96 values upstream is asked for 96 more.
                    if (++this.consumed == this.limit) {
                        this.consumed = 0;
                        this.upstream.request(this.limit);
                    }
                }
                // Requests are used up, but completion can still go out on an empty queue, and an
                // error goes out even with values left.
                if (emitted == r && checkTerminated(this.done, this.queue.isEmpty())) {
                    return;
                }
                if (emitted != 0 && r != Long.MAX_VALUE) {
                    this.requested.addAndGet(-emitted);
                }
                // Subtracting the calls this pass handled leaves those that came in during it;
                // nonzero means drain again.
                missed = this.wip.addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }

        private boolean checkTerminated(boolean d, boolean empty) {
            if (this.cancelled) {
                this.queue.clear();
                return true;
            }
            if (d) {
                Throwable e = this.error;
                if (e != null) {
                    // Setting cancelled makes any later check return at once, so the terminal
                    // signal goes out only once.
                    this.cancelled = true;
                    this.queue.clear();
                    this.downstream.onError(e);
                    return true;
                }
                if (empty) {
                    this.cancelled = true;
                    this.downstream.onComplete();
                    return true;
                }
            }
            return false;
        }
    }
}
