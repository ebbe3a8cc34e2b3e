package unnamed;

/**
 * The one value a mapping returns when it is run only for its effect and has nothing to give back.
 */
public enum NoValue {
    INSTANCE
}
