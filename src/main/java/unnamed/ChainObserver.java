package unnamed;

import java.util.Arrays;

/**
 * The observer an ObservableChain puts in front of its downstream. A throwing onSubscribe ends the
 * stream with its error; a throwing onError is handed on together with the first error; a throwing
 * onComplete turns the completion into that error. After disposal, a late end is dropped and a late
 * error goes to the error plugins.
 */
public final class ChainObserver implements CompletableObserver, Disposable {
    final ObservableChain chain;
    final CompletableObserver downstream;
    Disposable upstream;

    public ChainObserver(ObservableChain chain, CompletableObserver downstream) {
        this.chain = chain;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        try {
            this.chain.onSubscribe.accept(d);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            d.dispose();
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onSubscribe(EmptyDisposable.INSTANCE);
            this.downstream.onError(e);
            return;
        }
        if (this.upstream != null) {
            d.dispose();
            if (this.upstream != DisposableHelper.DISPOSED) {
                ErrorReporter6.onError(new IllegalStateException("Disposable already set!"));
            }
            return;
        }
        this.upstream = d;
        this.downstream.onSubscribe(this);
    }

    @Override
    public final void onError(Throwable e) {
        if (this.upstream == DisposableHelper.DISPOSED) {
            ErrorReporter6.onError(e);
            return;
        }
        try {
            this.chain.onError.accept(e);
        } catch (Throwable e2) {
            Exceptions.throwIfFatal(e2);
            e = new CompositeException(Arrays.asList(e, e2));
        }
        this.downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        if (this.upstream == DisposableHelper.DISPOSED) {
            return;
        }
        try {
            this.chain.onComplete.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            this.downstream.onError(e);
            return;
        }
        this.downstream.onComplete();
    }

    @Override
    public final void dispose() {
        try {
            this.chain.onDispose.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
        }
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
