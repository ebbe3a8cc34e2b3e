package unnamed;

/**
 * A stream that only completes or fails, as the command handlers return it. subscribe hands the
 * observer to the subclass's subscribeActual.
 */
public abstract class RequestObservable {
    public abstract void subscribeActual(Object observer);

    public void subscribe(Object observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        subscribeActual(observer);
    }
}
