package unnamed;

/**
 * A function applied to a stored message; apply returns the value made from it.
 */
public interface MessageUpdater {
    Object apply(Object obj);
}
