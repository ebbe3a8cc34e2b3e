package unnamed;

/**
 * Base of the app's single-value streams: b subscribes an observer by handing it to the subclass's
 * d; only a NullPointerException may escape, so any other failure comes out wrapped in one.
 */
public abstract class bvkq {
    public abstract void d(Object observer);

    public final void b(Object observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        try {
            d(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
            wrapped.initCause(e);
            throw wrapped;
        }
    }
}
