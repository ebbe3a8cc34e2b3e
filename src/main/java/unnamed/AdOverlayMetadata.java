package unnamed;

/**
 * The metadata of an ad's title overlay, as AdTitleOverlayState and AdOverlayState read it: three
 * values that are hashed together. What the values are, and their types, appear nowhere in the
 * tree, so they are held as Object. Nothing in the tree creates one or sets the values.
 */
public final class AdOverlayMetadata {
    public Object primaryValue;
    public Object secondaryValue;
    public Object tertiaryValue;
}
