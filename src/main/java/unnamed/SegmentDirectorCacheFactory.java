/*
 * Builds a new SegmentDirectorCache on each get. The context and source stream are fetched
 * immediately, while the timeline and director providers are wrapped in Lazy, and a fresh
 * PlaybackRequest5 is made from the app component held by the config provider. Because the cache's
 * constructor subscribes, each get also adds a subscription to the source.
 */
package unnamed;

import dagger.Lazy;

public final class SegmentDirectorCacheFactory implements Provider2
{
	private final InjectProvider contextProvider;
	private final InjectProvider timelineProvider;
	private final InjectProvider configProvider;
	private final InjectProvider directorProvider;
	private final InjectProvider sourceProvider;

	public SegmentDirectorCacheFactory(InjectProvider contextProvider, InjectProvider timelineProvider, InjectProvider configProvider, InjectProvider directorProvider, InjectProvider sourceProvider)
	{
		this.contextProvider = contextProvider;
		this.timelineProvider = timelineProvider;
		this.configProvider = configProvider;
		this.directorProvider = directorProvider;
		this.sourceProvider = sourceProvider;
	}

	@Override
	public final Object get()
	{
		AppComponents context = (AppComponents) this.contextProvider.get();
		// configProvider must be a PlaybackRequestBuilderProvider; its get is never called, only
		// its source field is read.
		AppComponent appComponent = ((PlaybackRequestBuilderProvider)configProvider).source;
		ServiceGraph componentHost = appComponent.componentHost;
		AppComponent selfReference = appComponent.selfReference;
		Lazy timelineProvider = ScopedProvider.lazy(this.timelineProvider);
		PlaybackRequest5 builder = new PlaybackRequest5(componentHost, selfReference);
		Lazy directorProvider = ScopedProvider.lazy(this.directorProvider);
		Observable2 source = (Observable2)this.sourceProvider.get();
		return new SegmentDirectorCache(context, timelineProvider, builder, directorProvider, source);
	}
}
