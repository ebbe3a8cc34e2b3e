package unnamed;

/**
 * Listener for size changes of an element view; element builders keep them in a list and hand them
 * on to the element's props.
 */
public interface ResizeListener {
}
