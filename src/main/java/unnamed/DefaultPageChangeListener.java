package unnamed;

/**
 * Subclass that adds no behavior to PageChangeCallback.
 */
public class DefaultPageChangeListener extends PageChangeCallback {
}
