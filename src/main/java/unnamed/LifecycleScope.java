package unnamed;

/**
 * The lifecycle scope UnpluggedLifecycleController is built with. Its users only cast to it and
 * store it, so it has no members here.
 */
public interface LifecycleScope {
}
