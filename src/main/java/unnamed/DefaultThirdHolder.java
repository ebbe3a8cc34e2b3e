package unnamed;

/**
 * Default instance of {@link MultiFieldPart}.
 */
final class DefaultThirdHolder {
    /**
     * Built through MultiFieldPart(int), which still runs MultiFieldBase() and allocates an arena.
     */
    public static final MultiFieldPart defaultInstance = new MultiFieldPart(0);
}
