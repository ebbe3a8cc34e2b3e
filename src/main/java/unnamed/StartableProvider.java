/*
 * Decides on each get() whether to hand out the injected Startable or a fresh NoOpStartable. It
 * first checks three values in a FlagBuffer obtained through a DelegatingProvider, then falls back
 * to boolean experiment flag 45460616; the first match returns the real Startable.
 */
package unnamed;

import javax.inject.Provider;

// Supplies the real Startable when the config reference or flag 45460616 enables it, else a no-op one.
public final class StartableProvider implements Provider2 {
    /**
     * Must be a DelegatingProvider whose delegate is set before get() runs.
     */
    private final InjectProvider delegateHolder;

    private final InjectProvider flagValuesSupplier;

    /**
     * Called only on a path that enables the Startable, so the no-op path never requests it.
     */
    private final InjectProvider startableSupplier;

    public StartableProvider(InjectProvider delegateHolder, InjectProvider flagValuesSupplier, InjectProvider startableSupplier) {
        this.delegateHolder = delegateHolder;
        this.flagValuesSupplier = flagValuesSupplier;
        this.startableSupplier = startableSupplier;
    }

    @Override
    public Object get() {
        InjectProvider configReferenceDelegate = ((DelegatingProvider) this.delegateHolder).delegate;
        if (configReferenceDelegate == null) {
            // A null delegate fails with IllegalStateException rather than being treated as no
            // config.
            throw new IllegalStateException();
        }

        FlagBuffer configReference = (FlagBuffer) configReferenceDelegate.get();
        InjectProvider valueSupplier = this.flagValuesSupplier;
        Provider startableInstance = this.startableSupplier;
        // FlagValues is fetched on every call, even when a config check below returns before the
        // flag is consulted.
        FlagValues flagValuesArray = ((FlagValuesProvider) valueSupplier).get();
        int moduleMarker = ConfigModule.initMarker;
        Startable startable;
        // A null FlagBuffer skips the three config checks and leaves the decision to the flag.
        if (configReference != null) {
            int referenceMarker = ConfigReferences.initMarker;
            // The checks run in order and the first true one returns: isInRange on one key, a
            // non-zero int on a second, an int equal to 2 on a third.
            if (configReference.isInRange(1074026855, 2)) {
                startable = (Startable) startableInstance.get();
                startable.getClass();
                return startable;
            }

            referenceMarker = ConfigReferences.initMarker;
            if (configReference.getInt(1073896578) != 0) {
                startable = (Startable) startableInstance.get();
                startable.getClass();
                return startable;
            }

            referenceMarker = ConfigReferences.initMarker;
            if (configReference.getInt(1073896576) == 2) {
                startable = (Startable) startableInstance.get();
                startable.getClass();
                return startable;
            }
        }

        int loaded;
        if (flagValuesArray.startOffset + 141 >= 0) {
            loaded = Flags.state.loaded ? 1 : 0;
        }

        loaded = Flags.state.loaded ? 1 : 0;
        ConfigSource snapshot = flagValuesArray.snapshot;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            experimentConfig.getClass();
            Object object = experimentConfig.flags.get(45460616L);
            ExperimentFlag experimentFlag = (ExperimentFlag) (object == null ? null : object);
            // The flag enables the Startable only when it holds valueCase 1 with value true; any
            // other state reaches the no-op.
            if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                startable = (Startable) startableInstance.get();
                startable.getClass();
                return startable;
            }
        }

        // Each fallback call builds a new NoOpStartable instead of sharing one.
        startable = new NoOpStartable();
        startable.getClass();
        return startable;
    }
}
