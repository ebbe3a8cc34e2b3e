package unnamed;

/**
 * Names the binding class an activatable ad item is tied to (AdAnnotatedItem carries it).
 */
public @interface BoundTo {
    Class value();
}
