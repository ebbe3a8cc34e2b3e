/*
 * Installs the process-wide FlagRegistry in HOLDER once, under this instance's lock. It tries to
 * load a registry class by name, keeps any registry found in HOLDER afterwards, and otherwise
 * installs BuiltInFlagRegistry.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FlagRegistryInitializer {
    static final FlagRegistryInitializer INSTANCE = new FlagRegistryInitializer();
    public static final FlagRegistryState HOLDER = new FlagRegistryState();

    public final void initRegistry() {
        synchronized (this) {
            // A second call finds the registry set and does nothing.
            if (HOLDER.registry == null) {
                Function0 initializer = HOLDER.initializer;
                try {
                    // Loading the class runs its static initializers; HOLDER.registry is read
                    // again afterwards, so a registry set during that load is kept. Any load
                    // failure is swallowed.
                    Class.forName("com.google.android.libraries.youtube.innertube.config.DefaultFlagRegistry").getClass();
                } catch (Throwable th) {
                    // Ignored: the registry class may not be present.
                }
                FlagRegistry flagRegistry = HOLDER.registry;
                if (flagRegistry == null) {
                    FlagRegistry fallbackRegistry = HOLDER.fallbackRegistry;
                    flagRegistry = BuiltInFlagRegistry.INSTANCE;
                }
                // The write happens inside the synchronized block, so two racing callers install
                // only one registry.
                HOLDER.registry = flagRegistry;
            }
        }
    }
}
