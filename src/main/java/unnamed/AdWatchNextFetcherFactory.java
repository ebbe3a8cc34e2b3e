package unnamed;

public final class AdWatchNextFetcherFactory implements Provider2 {
	private final InstanceProvider lazyValueProvider;
	private final InstanceProvider holder;
	private final InstanceProvider processorProvider;

	public AdWatchNextFetcherFactory(InstanceProvider lazyValueProvider, InstanceProvider holder, InstanceProvider processorProvider) {
		this.lazyValueProvider = lazyValueProvider;
		this.holder = holder;
		this.processorProvider = processorProvider;
	}

	@Override
	public final Object get() {
		// Holder must be a ProviderHolderModule, or this cast throws ClassCastException.
		InstanceProvider provider = ((ProviderHolderModule) holder).provider;
		LazyValue lazyValue = LazyProviders.lazy(lazyValueProvider);
		SecondProviderHolder secondProviderHolder = new SecondProviderHolder(provider);
		AdWatchNextProcessor processor = (AdWatchNextProcessor) processorProvider.get();
		return new AdWatchNextFetcher(lazyValue, secondProviderHolder, processor);
	}
}
