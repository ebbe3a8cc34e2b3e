package unnamed;

/**
 * Default instance of {@link FlushingPart}.
 */
final class DefaultSecondHolder {
    /**
     * Shared empty instance that FirstExtensionType.parse returns for a null message.
     */
    public static final FlushingPart defaultInstance = new FlushingPart();
}
