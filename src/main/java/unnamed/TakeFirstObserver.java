/*
 * Wraps a downstream observer so the stream carries at most one signal. The first value, error or
 * completion sets c, disposes the upstream held in b, and is forwarded. Later signals are dropped,
 * except a late error, which goes to ErrorReporter6. dispose and isDisposed go through b, so
 * c(Disposable) must have been called first.
 */
package unnamed;

/**
 * Observer that passes on the first value alone, then disposes the upstream and ends the stream.
 */
public final class TakeFirstObserver implements ObservableObserver, Disposable {
    public final ObservableObserver a;
    public Disposable b;
    public boolean c;

    public TakeFirstObserver(ObservableObserver downstream) {
        this.a = downstream;
    }

    @Override
    public final void c(Disposable disposable) {
        // A second subscription is disposed at once, so only the first one reaches the downstream.
        if (this.b == null) {
            this.b = disposable;
            this.a.c(this);
        } else {
            disposable.dispose();
        }
    }

    @Override
    public final void b(Object value) {
        if (this.c) {
            return;
        }
        this.c = true;
        this.b.dispose();
        this.a.b(value);
        this.a.fb();
    }

    @Override
    public final void a(Throwable throwable) {
        if (this.c) {
            ErrorReporter6.onError(throwable);
            return;
        }
        this.c = true;
        this.b.dispose();
        this.a.a(throwable);
    }

    @Override
    public final void fb() {
        if (this.c) {
            return;
        }
        this.c = true;
        this.b.dispose();
        this.a.fb();
    }

    @Override
    public final void dispose() {
        this.b.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.b.isDisposed();
    }
}
