package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer between a {@link SubscribeOnStream}'s source and its downstream: it passes everything
 * on, holds the scheduled subscribe task itself and the source's subscription in upstream, and
 * disposes both when disposed.
 */
public final class SubscribeOnStreamObserver extends AtomicReference<Disposable> implements ObservableObserver, Disposable {
    final ObservableObserver downstream;
    final AtomicReference<Disposable> upstream = new AtomicReference<>();

    public SubscribeOnStreamObserver(ObservableObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void c(Disposable disposable) {
        DisposableHelper.setOnce(this.upstream, disposable);
    }

    @Override
    public final void b(Object value) {
        this.downstream.b(value);
    }

    @Override
    public final void a(Throwable throwable) {
        this.downstream.a(throwable);
    }

    @Override
    public final void fb() {
        this.downstream.fb();
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.upstream);
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
