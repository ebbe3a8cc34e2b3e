/*
 * Base observer whose completion callback does nothing and whose error callback rethrows the error
 * wrapped in RuntimeException; subclasses supply only b.
 */
package unnamed;

public abstract class ChimeObserver implements ObservableObserver {
    public ChimeObserver() {
    }

    public ChimeObserver(int i) {
    }

    @Override
    public final void fb() {
    }

    @Override
    public void a(Throwable th) {
        throw new RuntimeException(th);
    }

    @Override
    public abstract void b(Object value);
}
