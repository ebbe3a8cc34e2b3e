package unnamed;

/**
 * Same as ClockSourceProvider1, but passes flag 1073829875 to FlagSelector.selectByFlag.
 */
public final class ClockSourceProvider4 implements Provider2 {

    private final InstanceProvider clientProvider;
    private final InstanceProvider cacheProvider;
    private final InstanceProvider executorProvider;

    public ClockSourceProvider4(InstanceProvider clientProvider, InstanceProvider cacheProvider, InstanceProvider executorProvider) {
        this.clientProvider = clientProvider;
        this.cacheProvider = cacheProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        InstanceProvider delegate;
        // clientProvider must be a Delegate whose delegate was set before get is called; otherwise
        // this throws IllegalStateException.
        if ((delegate = ((Delegate) this.clientProvider).delegate) == null) {
            throw new IllegalStateException();
        } else {
            RecordBuffer buffer = (RecordBuffer) delegate.get();
            // The cache and executor providers are handed over wrapped by ProviderUtils.lazy
            // rather than fetched in this method.
            LazyValue cache = ProviderUtils.lazy(this.cacheProvider);
            LazyValue lazy = ProviderUtils.lazy(this.executorProvider);
            ClockSource clockSource;
            clockSource = FlagSelector.selectByFlag(buffer,
                    1073829875,
                    cache,
                    lazy
                    );
            return clockSource;
        }

    }
}
