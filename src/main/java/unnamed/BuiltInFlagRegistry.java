package unnamed;

/**
 * The registry FlagRegistryInitializer falls back to when no other registry has been set.
 */
public final class BuiltInFlagRegistry implements FlagRegistry {
    public static final BuiltInFlagRegistry INSTANCE = new BuiltInFlagRegistry();

    private BuiltInFlagRegistry() {
    }
}
