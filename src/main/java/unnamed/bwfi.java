package unnamed;

/**
 * Observer of the mapped single: hands on what the mapper makes of the value; a failing mapper, or
 * one that returns null, ends it with the error instead.
 */
public final class bwfi implements SingleObserver {
    public final SingleObserver a;
    public final Scheduler3 b;

    public bwfi(SingleObserver downstream, Scheduler3 mapper) {
        this.a = downstream;
        this.b = mapper;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.a.onSubscribe(disposable);
    }

    @Override
    public final void onSuccess(Object value) {
        Object mapped;
        try {
            mapped = this.b.apply(value);
            if (mapped == null) {
                throw new NullPointerException("The mapper function returned a null value.");
            }
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            onError(ex);
            return;
        }
        this.a.onSuccess(mapped);
    }

    @Override
    public final void onError(Throwable throwable) {
        this.a.onError(throwable);
    }
}
