package unnamed;

/**
 * Base of the app's streams that end without a value (command handlers' and entity commits'
 * outcome streams): subscribe checks the observer and hands it to b, which the subclass implements;
 * only a NullPointerException may escape, so any other failure goes to ErrorReporter6.onError and
 * comes out wrapped in one.
 */
public abstract class bvjr {
    public abstract void b(Object observer);

    public void subscribe(Object observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        try {
            b(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            wrapped.initCause(e);
            throw wrapped;
        }
    }
}
