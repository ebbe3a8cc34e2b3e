package unnamed;

/**
 * Holds the empty AdlExtensionMessage that AdlExtensionField.parse returns for a null message.
 */
final class AdlMessageDefaults {
    public static final AdlExtensionMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new AdlExtensionMessage(0);
    }
}
