package unnamed;

/**
 * Abstract AdRenderable with no members of its own; subclasses add all behaviour.
 */
public abstract class SimpleMarker implements AdRenderable {
}
