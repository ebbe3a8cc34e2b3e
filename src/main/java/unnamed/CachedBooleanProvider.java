package unnamed;

import j$.util.Optional;

/**
 * Combines an optional boolean binding with a boolean experiment flag. The flag result, false when absent or
 * not type 1, is passed to orElse.
 */
public final class CachedBooleanProvider implements Provider2 {
    private final InjectProvider provider;
    private final InjectProvider secondProvider;

    public CachedBooleanProvider(InjectProvider provider, InjectProvider secondProvider) {
        this.provider = provider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // The first provider must be an OptionalHolder2 whose value is an Optional of a Boolean, and the
        // second a FlagValuesProvider.
        Optional option = (Optional) ((OptionalHolder2) this.provider).value;
        FlagValues flags = ((FlagValuesProvider) this.secondProvider).get();
        int startOffset = flags.startOffset;
        int marker = ProviderModule.marker;

        boolean result = false;
        if (startOffset + 241 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource snapshot = flags.snapshot;
        if (snapshot != null) {
            ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
            ExperimentConfig config = experiments == null ? ExperimentConfig.DEFAULT_INSTANCE : experiments;
            ExperimentFlag flag = config.flags.get(45667766L);
            if (flag != null && flag.valueCase == 1) {
                result = ((Boolean) flag.value).booleanValue();
            }
        }
        // The flag is read on every call, even when the option holds a value, because the argument
        // is evaluated before orElse runs. A non-Boolean result throws at the cast.
        return (Boolean) option.orElse(Boolean.valueOf(result));
    }
}
