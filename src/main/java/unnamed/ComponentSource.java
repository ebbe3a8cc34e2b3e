package unnamed;

/**
 * Implemented by an application that hands out the factory its activities build their own
 * components from.
 */
public interface ComponentSource {
    Object getComponentFactory();
}
