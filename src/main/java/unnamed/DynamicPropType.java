package unnamed;

/**
 * A view transform property that a direct (out-of-render) update drives: alpha, x and y scale,
 * rotation, and x and y translation. The proto numbers of these values appear nowhere in the tree,
 * so this enum has none (no number, nothing of it on the wire); only the constants that the tree
 * names are here. Users that read a number stay out.
 */
public enum DynamicPropType {
    DYNAMIC_PROP_TYPE_ALPHA,
    DYNAMIC_PROP_TYPE_SCALE_X,
    DYNAMIC_PROP_TYPE_SCALE_Y,
    DYNAMIC_PROP_TYPE_ROTATION,
    DYNAMIC_PROP_TYPE_TRANSLATION_X,
    DYNAMIC_PROP_TYPE_TRANSLATION_Y
}
