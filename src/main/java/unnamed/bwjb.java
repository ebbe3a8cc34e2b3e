package unnamed;

/**
 * A stream that is also handed values: what b receives it hands on to its own subscribers, as the
 * subclass implements it.
 */
public abstract class bwjb extends Observable2 {
    public abstract void b(Object value);
}
