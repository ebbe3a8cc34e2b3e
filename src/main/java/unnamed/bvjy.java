package unnamed;

/**
 * Turns one stream into another, as a step that callers apply to a stream they built.
 */
public interface bvjy {
    bygr a(Observable2 source);
}
