package unnamed;

import java.util.ArrayDeque;

/**
 * A subject around another subject: subscribers are handed to the wrapped one, and the observer
 * calls reach it one at a time; a call that comes while another is being handed on waits in a
 * queue and is handed on after it. After the end (an error or the completion) calls are dropped.
 */
public final class SerializedSubject extends bwkf {
    final bwkf actual;
    private boolean emitting;
    private ArrayDeque<Object[]> queue;
    private volatile boolean done;

    public SerializedSubject(bwkf actual) {
        this.actual = actual;
    }

    @Override
    public final void e(Object observer) {
        this.actual.i(observer);
    }

    @Override
    public final void c(Disposable disposable) {
        if (this.done) {
            disposable.dispose();
            return;
        }
        if (!enter(new Object[] {"c", disposable})) {
            return;
        }
        this.actual.c(disposable);
        drain();
    }

    @Override
    public final void b(Object value) {
        if (this.done) {
            return;
        }
        if (!enter(new Object[] {"b", value})) {
            return;
        }
        this.actual.b(value);
        drain();
    }

    @Override
    public final void a(Throwable throwable) {
        synchronized (this) {
            if (this.done) {
                return;
            }
            this.done = true;
            if (this.emitting) {
                queue().add(new Object[] {"a", throwable});
                return;
            }
            this.emitting = true;
        }
        this.actual.a(throwable);
    }

    @Override
    public final void fb() {
        synchronized (this) {
            if (this.done) {
                return;
            }
            this.done = true;
            if (this.emitting) {
                queue().add(new Object[] {"fb"});
                return;
            }
            this.emitting = true;
        }
        this.actual.fb();
    }

    /** Returns true when the caller may hand its call on now; else the call is queued. */
    private synchronized boolean enter(Object[] call) {
        if (this.emitting) {
            queue().add(call);
            return false;
        }
        this.emitting = true;
        return true;
    }

    private ArrayDeque<Object[]> queue() {
        if (this.queue == null) {
            this.queue = new ArrayDeque<>();
        }
        return this.queue;
    }

    /** Hands on the queued calls in order until the queue is empty. */
    private void drain() {
        while (true) {
            Object[] call;
            synchronized (this) {
                call = this.queue == null ? null : this.queue.poll();
                if (call == null) {
                    this.emitting = false;
                    return;
                }
            }
            switch ((String) call[0]) {
                case "c":
                    this.actual.c((Disposable) call[1]);
                    break;
                case "b":
                    this.actual.b(call[1]);
                    break;
                case "a":
                    this.actual.a((Throwable) call[1]);
                    return;
                default:
                    this.actual.fb();
                    return;
            }
        }
    }
}
