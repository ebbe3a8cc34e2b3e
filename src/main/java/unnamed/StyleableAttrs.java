package unnamed;

/**
 * Holds a single attribute id, so index 0 is the only valid styleable index.
 */
public final class StyleableAttrs {
    public static final int[] attrIds = {2130970581};
}
