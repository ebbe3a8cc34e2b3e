/*
 * Applies the mapper b to each upstream value and forwards the result. The d flag marks the stream
 * as ended: later values and completions are then dropped, and a later error goes to
 * ErrorReporter6.
 */
package unnamed;

/**
 * Observer of the mapped stream: passes on what the mapper makes of each value; a failing mapper,
 * or one that returns null, disposes the upstream and ends the stream with its error.
 */
public final class bwap implements ObservableObserver, Disposable {
    public final ObservableObserver a;
    public final Scheduler3 b;
    public Disposable c;
    public boolean d;

    public bwap(ObservableObserver downstream, Scheduler3 mapper) {
        this.a = downstream;
        this.b = mapper;
    }

    @Override
    public final void c(Disposable disposable) {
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
        Object mapped;
        try {
            mapped = this.b.apply(value);
            // A null result is thrown here so that it takes the same path as a mapper exception.
            if (mapped == null) {
                throw new NullPointerException("The mapper function returned a null value.");
            }
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // The upstream is disposed before the error is sent, so it stops producing. The d flag
            // set by a() then drops anything it still delivers.
            this.c.dispose();
            a(ex);
            return;
        }
        this.a.b(mapped);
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
