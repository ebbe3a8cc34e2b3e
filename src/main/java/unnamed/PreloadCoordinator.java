package unnamed;

/**
 * Coordinator handed out by ContextFromHolderProvider from its delegate. Its users need only the
 * type.
 */
public class PreloadCoordinator {
}
