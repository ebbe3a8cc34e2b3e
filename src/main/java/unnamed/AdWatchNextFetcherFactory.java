/*
 * Creates a new AdWatchNextFetcher on every get. The first value is wrapped by
 * ScopedProvider.lazy, so it is not resolved here. The holder provider is cast to
 * ProviderHolderModule, and its inner provider is passed on inside a SecondProviderHolder. The
 * processor is resolved right away. Because the fetcher reads its PrefetchConfig in its
 * constructor, that config is resolved during this call too.
 */
package unnamed;

import dagger.Lazy;

public final class AdWatchNextFetcherFactory implements Provider2 {
	private final InjectProvider lazyValueProvider;
	private final InjectProvider holder;
	private final InjectProvider processorProvider;

	public AdWatchNextFetcherFactory(InjectProvider lazyValueProvider, InjectProvider holder, InjectProvider processorProvider) {
		this.lazyValueProvider = lazyValueProvider;
		this.holder = holder;
		this.processorProvider = processorProvider;
	}

	@Override
	public final Object get() {
		InjectProvider provider = ((ProviderHolderModule) holder).provider;
		Lazy lazyValue = ScopedProvider.lazy(lazyValueProvider);
		SecondProviderHolder secondProviderHolder = new SecondProviderHolder(provider);
		AdWatchNextProcessor processor = (AdWatchNextProcessor) processorProvider.get();
		return new AdWatchNextFetcher(lazyValue, secondProviderHolder, processor);
	}
}
