/*
 * Data listener that claims stream blocks whose type number is the ad watch-next response type. It
 * runs each claimed block through an AdWatchNextTask on the executor it is given. The constructor
 * resolves a PrefetchConfig at once to build the WatchNextResponseMapper2, so that config must be
 * ready when the fetcher is made.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import dagger.Lazy;

public final class AdWatchNextFetcher implements DataListener {
	public final Lazy lazyValue;
	public final WatchNextResponseMapper2 watchNextClient;
	public final AdWatchNextProcessor processor;

	public AdWatchNextFetcher(Lazy lazyValue, SecondProviderHolder holder, AdWatchNextProcessor processor) {
		this.lazyValue = lazyValue;
		InjectProvider delegate = ((DelegatingProvider) holder.provider).delegate;
		// The holder's provider must be a DelegatingProvider whose delegate is set; otherwise
		// construction fails with IllegalStateException.
		if (delegate == null) throw new IllegalStateException();
		PrefetchConfig settingsProviderInstance = (PrefetchConfig) delegate.get();
		watchNextClient = new WatchNextResponseMapper2(Objects.requireNonNull(settingsProviderInstance));
		this.processor = processor;
	}

	@Override
	public final boolean matches(DataBlock block) {
		StreamingWatchResponseType baseId = StreamingWatchResponseType.forNumber(block.count);
		// Numbers with no enum entry map to UNKNOWN, so they never match and the block is left to
		// other listeners.
		if (baseId == null) baseId = StreamingWatchResponseType.STREAMING_WATCH_RESPONSE_TYPE_UNKNOWN;
		return baseId == StreamingWatchResponseType.STREAMING_WATCH_RESPONSE_TYPE_AD_WATCH_NEXT_RESPONSE;
	}

	@Override
	public final void dispatch(Executor executor, DataBlock dataBlock) {
		// The task is wrapped by TaskWrapper, then turned into a Callable with a null result
		// inside a CallableTask before it reaches the executor.
		Runnable adWatchNextFetcherRunnable = TaskWrapper.wrap(new AdWatchNextTask(this, dataBlock));
		executor.execute(new CallableTask(Executors.callable(adWatchNextFetcherRunnable, null)));
	}
}
