package unnamed;

public final class RequestConfigProvider implements Provider2 {
    /**
     * SearchServiceProvider and SearchServiceFactory read this field directly and bypass get(), so
     * it has to stay accessible.
     */
    public final bugu provider;

    public RequestConfigProvider(bugu provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        budf lazyProvider = ProviderHelper.lazy(this.provider);
        StreamChannel scheduler = (StreamChannel) lazyProvider.get();
        // A null channel fails fast here instead of reaching a request.
        if (scheduler == null) {
            throw new NullPointerException();
        }
        return scheduler;
    }
}
