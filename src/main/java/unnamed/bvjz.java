package unnamed;

/**
 * Base of the app's streams that give at most one value: f subscribes an observer, as the subclass
 * implements it.
 */
public abstract class bvjz {
    public abstract void f(Object observer);
}
