/*
 * Wraps a downstream observer and forwards a value only when the comparer b reports it unequal to
 * the value received just before it. The first value always passes. Each value is compared with
 * its direct predecessor, whether or not that one was forwarded. The d flag stops everything after
 * the first error or completion.
 */
package unnamed;

/**
 * Observer of the distinct-until-changed stream: passes on a value only when the comparer finds it
 * different from the value before; a failing comparer disposes the upstream and ends the stream
 * with its error.
 */
public final class bvyz implements ObservableObserver, Disposable {
    public final ObservableObserver a;
    public final bvlu b;
    public Disposable c;
    public boolean d;
    private Object last;
    private boolean hasValue;

    public bvyz(ObservableObserver downstream, bvlu comparer) {
        this.a = downstream;
        this.b = comparer;
    }

    @Override
    public final void c(Disposable disposable) {
        // The first disposable is kept and passed on as this wrapper; any later one is disposed at
        // once.
        if (this.c == null) {
            this.c = disposable;
            this.a.c(this);
        } else {
            disposable.dispose();
        }
    }

    @Override
    public final void b(Object value) {
        if (this.d) {
            return;
        }
        if (this.hasValue) {
            boolean equal;
            try {
                equal = this.b.a(this.last, value);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                this.c.dispose();
                a(ex);
                return;
            }
            // Stored even when dropped: for 1, 1, 2 the second 1 is dropped, and 2 is compared
            // with that 1 and passes.
            this.last = value;
            if (equal) {
                return;
            }
        } else {
            this.hasValue = true;
            this.last = value;
        }
        this.a.b(value);
    }

    @Override
    public final void a(Throwable throwable) {
        if (this.d) {
            ErrorReporter6.onError(throwable);
            return;
        }
        this.d = true;
        this.a.a(throwable);
    }

    @Override
    public final void fb() {
        if (this.d) {
            return;
        }
        this.d = true;
        this.a.fb();
    }

    @Override
    public final void dispose() {
        this.c.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.c.isDisposed();
    }
}
