package unnamed;

/**
 * Holds the shared DefaultOptionsProvider instance.
 */
public final class DefaultOptionsHolder {

    /**
     * Made once when the class loads and shared; each get() still returns a new DefaultOptions.
     */
    public static final DefaultOptionsProvider defaultProvider = new DefaultOptionsProvider();
}
