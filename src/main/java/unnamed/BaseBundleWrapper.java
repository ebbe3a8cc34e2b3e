package unnamed;

/**
 * Base of ScrollBundle; its users need it only as a supertype.
 */
public abstract class BaseBundleWrapper {
}
