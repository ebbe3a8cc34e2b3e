package unnamed;

/**
 * Base type whose subclasses supply an AdDisplayAction through resolve().
 */
abstract class StateProvider {
    public abstract AdDisplayAction resolve();

    public StateProvider() {}
}
