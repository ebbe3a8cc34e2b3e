package unnamed;

/**
 * A stream that is also an observer: what it is handed through the observer methods it hands on
 * to its own subscribers, as the subclass implements it.
 */
public abstract class bwkf extends bvkf implements bvkk {
}
