package unnamed;

/**
 * Base of the app's streams that end without a value: b subscribes an observer, as the subclass
 * implements it.
 */
public abstract class bvjr {
    public abstract void b(Object observer);
}
