package unnamed;

/**
 * Same as ClockSourceProvider1, but passes flag 1073829873 to FlagSelector.selectByFlag.
 */
public final class ClockSourceProvider2 implements Provider2 {

    private final InstanceProvider clientProvider;

    private final InstanceProvider cacheProvider;

    private final InstanceProvider executorProvider;

    public ClockSourceProvider2(InstanceProvider clientProvider, InstanceProvider cacheProvider, InstanceProvider executorProvider) {
        this.clientProvider = clientProvider;
        this.cacheProvider = cacheProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        InstanceProvider delegate;
        // clientProvider must be a Delegate with its delegate set before get, or get throws
        // IllegalStateException.
        delegate = ((Delegate) this.clientProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        RecordBuffer buffer = (RecordBuffer) delegate.get();
        // The cache and executor providers are passed wrapped by ProviderUtils.lazy, not fetched
        // here.
        LazyValue cache = ProviderUtils.lazy(this.cacheProvider);
        LazyValue executor = ProviderUtils.lazy(this.executorProvider);
        ClockSource clockSource = FlagSelector.selectByFlag(buffer, 1073829873, cache, executor);
        return clockSource;
    }
}
