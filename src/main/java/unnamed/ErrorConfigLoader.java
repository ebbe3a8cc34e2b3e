package unnamed;

import java.util.concurrent.Callable;

/**
 * A stream that emits nothing and fails each subscriber at once with the error its supplier gives; a supplier that
 * throws fails the subscriber with that throwable instead.
 */
public final class ErrorConfigLoader extends bvkf {
    public final Callable errorSupplier;

    public ErrorConfigLoader(Callable errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    public final void e(Object observer) {
        Throwable error;
        try {
            error = (Throwable) this.errorSupplier.call();
            if (error == null) {
                throw new NullPointerException("Callable returned a null Throwable.");
            }
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            error = th;
        }
        ObservableObserver downstream = (ObservableObserver) observer;
        downstream.c(EmptyDisposable.INSTANCE);
        downstream.a(error);
    }
}
