package unnamed;

/**
 * A stream that ends at once with the error a.
 */
public final class bvor extends bvjr {
    public final Throwable a;

    public bvor(Throwable error) {
        this.a = error;
    }

    @Override
    public final void b(Object observer) {
        CompletableObserver downstream = (CompletableObserver) observer;
        downstream.onSubscribe(DisposableHelper.DISPOSED);
        downstream.onError(this.a);
    }
}
