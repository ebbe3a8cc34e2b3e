package unnamed;

import java.util.NoSuchElementException;

/**
 * Observer of the first-element stream: hands the first value to the single observer and disposes
 * the upstream; a stream that ends without a value gives the default value, or an error when there
 * is none.
 */
public final class bvzk implements ObservableObserver, Disposable {
    public final SingleObserver a;
    public final Object b;
    public Disposable c;
    public boolean d;

    public bvzk(SingleObserver downstream, Object defaultValue) {
        this.a = downstream;
        this.b = defaultValue;
    }

    @Override
    public final void c(Disposable disposable) {
        if (this.c == null) {
            this.c = disposable;
            this.a.onSubscribe(this);
        } else {
            disposable.dispose();
        }
    }

    @Override
    public final void b(Object value) {
        if (this.d) {
            return;
        }
        this.d = true;
        this.c.dispose();
        this.a.onSuccess(value);
    }

    @Override
    public final void a(Throwable throwable) {
        if (this.d) {
            ErrorReporter6.onError(throwable);
            return;
        }
        this.d = true;
        this.a.onError(throwable);
    }

    @Override
    public final void fb() {
        if (this.d) {
            return;
        }
        this.d = true;
        Object value = this.b;
        if (value != null) {
            this.a.onSuccess(value);
        } else {
            this.a.onError(new NoSuchElementException());
        }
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
