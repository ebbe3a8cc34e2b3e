/*
 * Provides the CronetEngine binding. It takes the engine holder and flag values from their
 * providers, builds the engine with a callback bound to the holder, and then reads experiment
 * flags from the flag values' config snapshot to decide what request tracking to attach. The
 * listener and monitor providers are wrapped as lazies so that only the branch taken resolves one.
 * The engine is returned whether or not tracking was attached.
 */
package unnamed;

import org.chromium.net.CronetEngine;
import org.chromium.net.RequestFinishedInfo;
import dagger.Lazy;

public final class CronetEngineBindingFactory implements Provider2
{
    /**
     * Each provider is consulted on every get(). The listener and monitor providers are only
     * wrapped, never called directly.
     */
    private final InjectProvider engineHolderProvider;
    private final InjectProvider flagsProvider;
    private final InjectProvider listenerProvider;
    private final InjectProvider monitorProvider;

    public CronetEngineBindingFactory(InjectProvider engineHolderProvider, InjectProvider flagsProvider, InjectProvider listenerProvider, InjectProvider monitorProvider) {
        this.engineHolderProvider = engineHolderProvider;
        this.flagsProvider = flagsProvider;
        this.listenerProvider = listenerProvider;
        this.monitorProvider = monitorProvider;
    }

    /**
     * Each call builds a fresh engine through the holder's builder, so callers needing one shared
     * engine must scope this binding.
     */
    @Override
    public final Object get()
    {
        Object holder = engineHolderProvider.get();
        // The flags provider must be a FlagValuesProvider, or this cast throws ClassCastException.
        FlagValues flagValues = ((FlagValuesProvider) flagsProvider).get();
        // Listener and monitor are lazy, so only the one chosen below is created.
        Lazy lazyListener = ScopedProvider.lazy(listenerProvider);
        Lazy lazyMonitor = ScopedProvider.lazy(monitorProvider);
        CronetEngineHolder engineHolder = (CronetEngineHolder) holder;
        // The callback holds the engine holder. A null engine is returned as is, with nothing
        // attached.
        CronetEngine engine = engineHolder.engineBuilder.build(new CronetEngineCallback(engineHolder));
        if (engine != null)
        {
            int flagIdx = flagValues.startOffset;
            if (flagIdx + 107 >= 0) {
                boolean flagApplied = Flags.state.loaded;
            }
            FlagLoadState fs = Flags.state;
            boolean fsLoaded = fs.loaded;
            ConfigSource snapshot = flagValues.snapshot;
            // Without a snapshot, the built engine is returned with no listener or monitor
            // attached.
            if (snapshot != null) {
                ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
                // A missing experiment config falls back to the default instance, so the lookup
                // below still runs.
                if (experimentConfig == null)
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                experimentConfig.getClass();
                // A flag counts as true only when its valueCase is 1, and its value is then cast
                // to Boolean.
                ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45794490L);
                ExperimentFlag monitorFlag = null;
                if (flag == null) flag = null;
                // Request tracking is attached only when flag 45794490 is true. Flag 45863573 then
                // picks a CronetEngineInitializer (request monitor) over the plain finished-request listener.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    flagIdx += 132;
                    if (flagIdx >= 0) {
                        boolean reloaded = fs.loaded;
                    }
                    boolean fsLoadedAgain = fs.loaded;
                    // The config is read from the snapshot again for the second flag instead of
                    // reusing experimentConfig.
                    ExperimentConfig experimentConfig2 = snapshot.getConfig().experimentConfig;
                    if (experimentConfig2 == null)
                        experimentConfig2 = ExperimentConfig.DEFAULT_INSTANCE;
                    experimentConfig2.getClass();
                    ExperimentFlag flag2 = (ExperimentFlag) experimentConfig2.flags.get(45863573L);
                    if (flag2 != null) monitorFlag = flag2;
                    // Either a request monitor or a plain finished-request listener is attached.
                    if (monitorFlag != null && monitorFlag.valueCase == 1 && (Boolean) monitorFlag.value) {
                        ((CronetEngineInitializer) lazyMonitor.get()).initialize(engine);
                    } else {
                        // The lazy listener must yield a RequestFinishedInfo.Listener, or this
                        // cast fails.
                        engine.addRequestFinishedListener((RequestFinishedInfo.Listener) lazyListener.get());
                    }
                }
            }
        }
        // May be null when build returned null.
        return engine;
    }
}
