package unnamed;

/**
 * Default instance of {@link FirstPart}.
 */
final class FirstPartHolder {
    /**
     * Shared empty instance that getPartField returns when the field is unset.
     */
    public static final FirstPart defaultInstance = new FirstPart();
}
