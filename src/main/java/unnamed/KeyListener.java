package unnamed;

/**
 * Listener for key events of an element view; element builders keep them in a list and hand them on
 * to the element's props.
 */
public interface KeyListener {
}
