package unnamed;

/**
 * Base of the app's streams that end without a value (command handlers' and entity commits'
 * outcome streams): subscribe checks the observer and hands it to b, which the subclass implements.
 */
public abstract class bvjr {
    public abstract void b(Object observer);

    public void subscribe(Object observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        b(observer);
    }
}
