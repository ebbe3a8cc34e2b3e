package unnamed;

/**
 * The icon/style type enum of an ImpressionLog's int style (UnpluggedButton), content
 * (BaseUserPackageRendererConverter) and background (TextStyleBinder) as int codes. Its constants
 * and wire values appear nowhere in the tree: as in VisibilityType, a non-negative wire value maps
 * to its 1-based code (value + 1), a negative one to 0 (unknown). resolve, fromNumber and map are
 * the names its three callers use for the one mapping.
 */
public final class IconTypeMapper {
    private IconTypeMapper() {
    }

    /** Maps a wire value to its 1-based code, or 0 when the value is unknown. */
    public static int resolve(int value) {
        if (value < 0) {
            return 0;
        }
        return value + 1;
    }

    /** The same mapping as resolve. */
    public static int fromNumber(int value) {
        return resolve(value);
    }

    /** The same mapping as resolve. */
    public static int map(int value) {
        return resolve(value);
    }
}
