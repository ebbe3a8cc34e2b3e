package unnamed;

/**
 * Single of the one value a, given to each observer as soon as it subscribes.
 */
public final class bwfh extends bvkq {
    public final Object a;

    public bwfh(Object value) {
        this.a = value;
    }

    @Override
    public final void d(Object observer) {
        SingleObserver singleObserver = (SingleObserver) observer;
        singleObserver.onSubscribe(EmptyDisposable.INSTANCE);
        singleObserver.onSuccess(this.a);
    }
}
