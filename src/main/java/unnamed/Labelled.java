package unnamed;

/**
 * Abstract base exposing only a label string supplied by subclasses.
 */
public abstract class Labelled {
    public abstract String getLabel();
}
