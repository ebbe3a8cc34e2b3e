package unnamed;

/**
 * Superclass of TracedHolder; its users need no members of it.
 */
public abstract class ActivityScopeBase {
}
