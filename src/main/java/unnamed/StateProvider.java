package unnamed;

/**
 * Base type whose subclasses supply a VideoType through resolve().
 */
abstract class StateProvider {
    public abstract VideoType resolve();

    public StateProvider() {}
}
