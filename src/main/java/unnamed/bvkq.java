package unnamed;

/**
 * Base of the app's single-value streams: d subscribes an observer, as the subclass implements it.
 */
public abstract class bvkq {
    public abstract void d(Object observer);
}
