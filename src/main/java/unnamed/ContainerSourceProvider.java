/*
 * Picks which ContainerFactory to hand out by reading a boolean experiment flag from the current
 * flag snapshot. When the flag is true the factory comes from factoryProvider; otherwise it comes
 * from the delegate behind fallbackHolder. The flag is read again on every get call, so later
 * calls may return a different factory if the snapshot changes.
 */
package unnamed;

import javax.inject.Provider;

public final class ContainerSourceProvider implements Provider2 {
    private final InjectProvider flagValuesProvider;
    private final InjectProvider fallbackHolder;

    private final InjectProvider factoryProvider;

    public ContainerSourceProvider(InjectProvider flagValuesProvider, InjectProvider fallbackHolder, InjectProvider factoryProvider) {
        this.flagValuesProvider = flagValuesProvider;
        this.fallbackHolder = fallbackHolder;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        FlagValues flagValues = ((FlagValuesProvider) ((FlagSupplier45749973) this.flagValuesProvider).supplier).get();
        int version = ThemeSupport.VERSION;
        // Leftover read of the flag load state; its result is unused.
        if (flagValues.startOffset + 372 >= 0) {
            boolean checkedLoaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource flagsConfig3 = flagValues.snapshot;
        boolean useDataPush = false;
        // With no snapshot loaded, the flag counts as false and the fallback path is taken.
        if (flagsConfig3 != null) {
            ExperimentConfig experimentConfig = flagsConfig3.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag flag = experimentConfig.flags.get(45749973L);
            if (flag == null) {
                flag = null;
            }
            // Only valueCase 1 is read as a Boolean; any other value type leaves useDataPush
            // false.
            if (flag != null && flag.valueCase == 1) {
                useDataPush = (Boolean) flag.value;
            }
        }
        Boolean.valueOf(useDataPush).getClass();
        InjectProvider fallbackHolder = this.fallbackHolder;
        Provider factoryProvider = this.factoryProvider;
        ContainerFactory containerFactory;
        if (useDataPush) {
            containerFactory = (ContainerFactory) factoryProvider.get();
        }
        else {
            InjectProvider delegate = ((DelegatingProvider) fallbackHolder).delegate;
            // If the fallback holder's delegate has not been set, get throws IllegalStateException
            // rather than returning null.
            if (delegate == null) {
                throw new IllegalStateException();
            }
            containerFactory = (ContainerFactory) delegate.get();
        }
        // getClass serves as a null check, so a null factory from either branch throws
        // NullPointerException.
        containerFactory.getClass();
        return containerFactory;
    }
}
