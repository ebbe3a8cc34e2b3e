package unnamed;

/**
 * Maps the style number of a formatted string run to its enum code as the code compares it:
 * 0 for a number that is no style, otherwise the number plus one (so 1 is the first, plain style).
 * The style constants appear nowhere in the tree, so every non-negative number counts as a style.
 */
public final class RunStyleMapper {

    private RunStyleMapper() {
    }

    public static int map(final int style) {
        return style >= 0 ? style + 1 : 0;
    }
}
