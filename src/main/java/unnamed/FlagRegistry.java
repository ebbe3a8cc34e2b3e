package unnamed;

public interface FlagRegistry {
    /**
     * Exposes the one shared initializer to every implementation.
     */
    FlagRegistryInitializer DEFAULT = FlagRegistryInitializer.INSTANCE;
}
