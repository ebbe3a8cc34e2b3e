package unnamed;

/**
 * Supplies the ClockSource that FlagSelector.selectByFlag picks for flag 1073829872.
 * ClockSourceProvider2 to 5 differ only in this constant.
 */
public final class ClockSourceProvider1 implements Provider2 {

    private final InstanceProvider clientProvider;

    private final InstanceProvider cacheProvider;

    private final InstanceProvider executorProvider;

    public ClockSourceProvider1(InstanceProvider clientProvider, InstanceProvider cacheProvider, InstanceProvider executorProvider) {
        this.clientProvider = clientProvider;
        this.cacheProvider = cacheProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        InstanceProvider delegate;
        // clientProvider must be a Delegate whose delegate is set before get runs; otherwise this
        // throws IllegalStateException.
        if ((delegate = ((Delegate) this.clientProvider).delegate) == null) {
            throw new IllegalStateException();
        } else {
            RecordBuffer buffer = (RecordBuffer) delegate.get();
            // The cache and executor providers are passed wrapped by ProviderUtils.lazy rather
            // than fetched here.
            LazyValue cache = ProviderUtils.lazy(this.cacheProvider);
            LazyValue executor = ProviderUtils.lazy(this.executorProvider);
            ClockSource clockSource = FlagSelector.selectByFlag(buffer, 1073829872, cache, executor);
            return clockSource;
        }
    }
}
