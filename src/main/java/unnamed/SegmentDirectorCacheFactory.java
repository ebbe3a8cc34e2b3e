package unnamed;

/**
 * Creates a new cache on every get, and with it a new subscription to the source stream.
 */
public final class SegmentDirectorCacheFactory implements Provider2
{
	private final Provider contextProvider;
	private final Provider timelineProvider;
	private final Provider configProvider;
	private final Provider directorProvider;
	private final Provider sourceProvider;

	public SegmentDirectorCacheFactory(Provider contextProvider, Provider timelineProvider, Provider configProvider, Provider directorProvider, Provider sourceProvider)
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
		// configProvider must be an AppComponentProvider. Its source field is read directly, not
		// through get.
		AppComponent appComponent = ((AppComponentProvider)configProvider).source;
		ServiceGraph componentHost = appComponent.componentHost;
		AppComponent selfReference = appComponent.selfReference;
		LazyValue timelineProvider = Providers.lazy(this.timelineProvider);
		PlaybackRequest5 builder = new PlaybackRequest5(componentHost, selfReference);
		LazyValue directorProvider = Providers.lazy(this.directorProvider);
		Observable2 source = (Observable2)this.sourceProvider.get();
		return new SegmentDirectorCache(context, timelineProvider, builder, directorProvider, source);
	}
}
