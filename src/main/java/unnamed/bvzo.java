package unnamed;

/**
 * Observer of the filtered stream: passes on the values that the predicate accepts; a failing
 * predicate disposes the upstream and ends the stream with its error.
 */
public final class bvzo implements ObservableObserver, Disposable {
    public final ObservableObserver a;
    public final bvmb b;
    public Disposable c;
    public boolean d;

    /** With a stream filter's Predicate2 (FilteredStream.predicate), as LatencyTracker's inlined filter subscribe passes it. */
    public bvzo(ObservableObserver downstream, Predicate2 predicate) {
        this(downstream, (bvmb) predicate::test);
    }

    public bvzo(ObservableObserver downstream, bvmb predicate) {
        this.a = downstream;
        this.b = predicate;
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
        boolean passes;
        try {
            passes = this.b.test(value);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            this.c.dispose();
            a(ex);
            return;
        }
        if (passes) {
            this.a.b(value);
        }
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
