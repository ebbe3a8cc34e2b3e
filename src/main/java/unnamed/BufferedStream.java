package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A stream that hands on the values of its source as the subscriber requests them, keeping the
 * values that arrive before they are requested in a buffer. The source is either a stream of this
 * kind (an Observable2, asked for all its values at once) or an observable stream (a bvkf, which
 * has no requests). capacity sizes the buffer's first allocation; the buffer grows past it, so no
 * value is dropped. An error or completion of the source reaches the subscriber after the values
 * buffered before it; cancelling stops the source and clears the buffer. LatestStream uses the
 * same subscriber in latest mode, where a new value replaces the one still buffered.
 */
public final class BufferedStream extends Observable2 {
    /** The source stream: a bygr or a bvkj. */
    public final Object source;
    public final int capacity;

    public BufferedStream(bygr source, int capacity) {
        this.source = source;
        this.capacity = capacity;
    }

    public BufferedStream(bvkj source, int capacity) {
        this.source = source;
        this.capacity = capacity;
    }

    @Override
    public final void subscribeActual(Object subscriber) {
        BufferSubscriber buffer = new BufferSubscriber((bygs) subscriber, this.capacity, false);
        if (this.source instanceof bygr) {
            ((bygr) this.source).subscribe(buffer);
        } else {
            ((bvkj) this.source).i(buffer);
        }
    }

    /**
     * Receives the source's values into the buffer and drains it to the subscriber within the
     * requested count; only one thread drains at a time. In latest mode the buffer holds at most
     * the newest value not yet handed on.
     */
    static final class BufferSubscriber extends AtomicInteger implements bygs, ObservableObserver, FlowSubscription {
        final bygs downstream;
        final ArrayDeque<Object> queue;
        final boolean latestOnly;
        final AtomicLong requested = new AtomicLong();
        /** The source's subscription (stream source) or null. */
        FlowSubscription upstream;
        /** The source's disposable (observable source) or null. */
        Disposable upstreamDisposable;
        volatile boolean done;
        volatile boolean cancelled;
        Throwable error;

        BufferSubscriber(bygs downstream, int capacity, boolean latestOnly) {
            this.downstream = downstream;
            this.queue = new ArrayDeque<>(capacity);
            this.latestOnly = latestOnly;
        }

        // Stream source.
        @Override
        public final void e(Object subscription) {
            FlowSubscription s = (FlowSubscription) subscription;
            if (this.upstream != null || this.upstreamDisposable != null) {
                s.cancel();
                ErrorReporter6.onError(new IllegalStateException("Subscription already set!"));
                return;
            }
            this.upstream = s;
            this.downstream.e(this);
            s.request(Long.MAX_VALUE);
        }

        // Observable source.
        @Override
        public final void c(Disposable disposable) {
            if (this.upstream != null || this.upstreamDisposable != null) {
                disposable.dispose();
                ErrorReporter6.onError(new IllegalStateException("Disposable already set!"));
                return;
            }
            this.upstreamDisposable = disposable;
            this.downstream.e(this);
        }

        @Override
        public final void b(Object value) {
            if (this.done) {
                return;
            }
            synchronized (this.queue) {
                if (this.latestOnly) {
                    this.queue.clear();
                }
                this.queue.offer(value);
            }
            drain();
        }

        @Override
        public final void onError(Throwable throwable) {
            if (this.done) {
                ErrorReporter6.onError(throwable);
                return;
            }
            this.error = throwable;
            this.done = true;
            drain();
        }

        @Override
        public final void a(Throwable throwable) {
            onError(throwable);
        }

        @Override
        public final void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            drain();
        }

        @Override
        public final void fb() {
            onComplete();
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
                if (current == Long.MAX_VALUE) {
                    break;
                }
                next = current + n;
                if (next < 0) {
                    next = Long.MAX_VALUE;
                }
            } while (!this.requested.compareAndSet(current, next));
            drain();
        }

        @Override
        public final void cancel() {
            if (this.cancelled) {
                return;
            }
            this.cancelled = true;
            if (this.upstream != null) {
                this.upstream.cancel();
            }
            if (this.upstreamDisposable != null) {
                this.upstreamDisposable.dispose();
            }
            if (getAndIncrement() == 0) {
                clearQueue();
            }
        }

        private void clearQueue() {
            synchronized (this.queue) {
                this.queue.clear();
            }
        }

        /** Hands on buffered values while requests allow, then the terminal event once empty. */
        private void drain() {
            if (getAndIncrement() != 0) {
                return;
            }
            int missed = 1;
            do {
                long wanted = this.requested.get();
                long emitted = 0L;
                while (true) {
                    if (this.cancelled) {
                        clearQueue();
                        return;
                    }
                    boolean terminated = this.done;
                    Object value;
                    synchronized (this.queue) {
                        value = emitted != wanted ? this.queue.poll() : null;
                    }
                    boolean empty;
                    if (value == null) {
                        synchronized (this.queue) {
                            empty = this.queue.isEmpty();
                        }
                    } else {
                        empty = false;
                    }
                    if (terminated && empty) {
                        Throwable t = this.error;
                        if (t != null) {
                            this.downstream.onError(t);
                        } else {
                            this.downstream.onComplete();
                        }
                        return;
                    }
                    if (value == null) {
                        break;
                    }
                    this.downstream.b(value);
                    emitted++;
                }
                if (emitted != 0L && wanted != Long.MAX_VALUE) {
                    this.requested.addAndGet(-emitted);
                }
                missed = addAndGet(-missed);
            } while (missed != 0);
        }
    }
}
