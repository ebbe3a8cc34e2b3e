package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Volatile holder for the installed registry, its initializer and a fallback, shared through
 * FlagRegistryInitializer.HOLDER.
 */
public final class FlagRegistryState {
    public volatile FlagRegistry registry;
    public volatile Function0 initializer;
    public volatile FlagRegistry fallbackRegistry;
}
