package unnamed;

public interface FlagRegistry {
    /**
     * Exposes the one shared initializer to every implementation.
     */
    FlagRegistryInitializer DEFAULT = FlagRegistryInitializer.INSTANCE;

    /** The shared flag load state (initialized, loaded, enabled, ready), as readers reach it from here; the same object as Flags.state. */
    FlagLoadState state = Flags.state;

    /** A registry default value; its value appears nowhere, so it reads the int default. */
    int defaultValue = 0;
}
