package unnamed;

/**
 * Default instance of {@link ThirdPart}.
 */
final class DefaultFourthHolder {
    /**
     * Shared empty instance that ThirdExtensionType.parse returns for a null message.
     */
    public static final ThirdPart defaultInstance = new ThirdPart();
}
