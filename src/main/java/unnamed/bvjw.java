package unnamed;

/**
 * Base of the app's streams, as the code that calls the subclass's subscribe step (k) directly
 * sees it; a is the operators' default buffer size.
 */
public abstract class bvjw {
    public static final int a = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));

    public abstract void k(Object subscriber);
}
