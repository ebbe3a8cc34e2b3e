/*
 * Chooses which CronetEngine a caller gets: a flag-gated override engine, a default engine or an
 * alternate engine. The constructor decides once whether the override applies, by reading a
 * boolean experiment flag from the network flag snapshot. getEngine then resolves the chosen
 * provider on every call.
 */
package unnamed;

import j$.util.Optional;

import javax.inject.Provider;

import org.chromium.net.CronetEngine;

public final class CronetEngineSelector {
    private final Provider defaultEngineProvider;
    private final Provider alternateEngineProvider;
    /**
     * Present only if the flag was true when this was built; when present it wins over both other
     * providers, whatever useAlternate says.
     */
    private final Optional overrideEngineProvider;

    public CronetEngineSelector(Provider defaultEngineProvider, Provider alternateEngineProvider,
            Optional overrideEngineProvider, AbstractExperimentFlags experimentFlags) {
        this.defaultEngineProvider = defaultEngineProvider;
        this.alternateEngineProvider = alternateEngineProvider;
        FlagValues networkFlags = experimentFlags.networkFlags;
        if (networkFlags.startOffset + 150 >= 0) {
            boolean flagsDebug = ExperimentFlagRegistry.current.debug;
        }
        boolean flagsDebug = ExperimentFlagRegistry.current.debug;
        // With no snapshot the override is dropped, so an unavailable flag counts as off.
        ConfigSource snapshot = networkFlags.snapshot;
        if (snapshot != null) {
            ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45545778L);
            if (flag == null) {
                flag = null;
            }
            // The override engine is only used when the boolean flag is set.
            if (flag == null || flag.valueCase != 1 || !(Boolean) flag.value) {
                // A flag whose value case is not 1 counts as unset, which keeps the Boolean cast
                // below from being reached for other value types.
                overrideEngineProvider = Optional.empty();
            }
        } else {
            overrideEngineProvider = Optional.empty();
        }
        this.overrideEngineProvider = overrideEngineProvider;
    }

    public final CronetEngine getEngine(boolean useAlternate) {
        Optional overrideEngineProvider = this.overrideEngineProvider;
        CronetEngine engine;
        if (overrideEngineProvider.isPresent()) {
            engine = (CronetEngine) ((Provider) overrideEngineProvider.get()).get();
        } else if (!useAlternate) {
            engine = (CronetEngine) this.defaultEngineProvider.get();
        } else {
            // The alternate provider must be a DelegatingProvider, and its delegate must be set
            // before an alternate engine is requested, otherwise IllegalStateException is thrown.
            InjectProvider delegate = ((DelegatingProvider) alternateEngineProvider).delegate;
            if (delegate == null) {
                throw new IllegalStateException();
            }
            engine = (CronetEngine) delegate.get();
        }
        return engine;
    }
}
