/*
 * Transforms a stream of SingleVideoChangedEvents so each event's video can be replaced by an
 * entry from the segment director cache or by the director resolver. Two experiment flags, read
 * once per transform call, choose which sources are tried; with both off the stream is returned
 * unchanged. resolveCached is the per-event step, reached through ResolveCachedFunction and
 * ResolveCachedMapper.
 */
package unnamed;

public final class ContinuationResolver implements ObservableTransform
{
	private final SegmentDirectorCache cache;
	private final DirectorResolver resolver;
	private final AppComponents context;

	public ContinuationResolver(SegmentDirectorCache cache, DirectorResolver resolver, AppComponents context)
	{
		// getClass() serves as a null check here: a null argument throws NullPointerException at
		// construction.
		cache.getClass();
		resolver.getClass();
		context.getClass();

		this.cache = cache;
		this.resolver = resolver;
		this.context = context;
	}

	/**
	 * The cache is tried first, then the resolver, then the event's own video. A new event is
	 * built only when the chosen video is a different object; otherwise the same event is
	 * returned, and an event with a null video passes through.
	 */
	final static SingleVideoChangedEvent resolveCached(boolean useCache, ContinuationResolver continuationResolver, boolean useResolver, SingleVideoChangedEvent event)
	{
		event.getClass();
		
		SingleVideo video = event.video;
		if(video != null)
		{
			String videoId = video.getVideoId();
			SingleVideo directorComponent = null;

			if (useCache)
			{
				directorComponent = (SingleVideo) continuationResolver.cache.directorsByCpn.get(videoId);
			}

			if (directorComponent == null)
			{
				if (useResolver)
				{
					directorComponent = continuationResolver.resolver.resolve(videoId);
				}
				if (directorComponent == null)
				{
					directorComponent = video;
				}
			}

			// Identity comparison: a cache or resolver hit that returns the very same video object
			// leaves the event untouched.
			if (directorComponent != video)
			{
				event = new SingleVideoChangedEvent(directorComponent);
			}
		}

		return event;
	}

	@Override
	public final Observable2 transform(Observable2 observable)
	{
		boolean useCache = false;
		FlagValues flagValues = this.context.storage;
		if (flagValues.startOffset + 331 >= 0)
		{
			boolean loaded = Flags.state.loaded;
		}
		FlagLoadState flagState = Flags.state;
		boolean loaded2 = flagState.loaded;
		ConfigSource snapshot = flagValues.snapshot;
		if (snapshot != null)
		{
			ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
			if (experimentConfig == null)
			{
				experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
			}
			experimentConfig.getClass();

			// A missing flag, or one whose valueCase is not 1, leaves useCache false.
			ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45794964L);
			if (experimentFlag == null)
			{
				experimentFlag = null;
			}
			if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value)
			{
				useCache = true;
			}
		}

		boolean useResolver = false;
		FlagValues flagValues2 = this.context.network;
		if (flagValues2.startOffset + 512 >= 0)
		{
			boolean loaded3 = flagState.loaded;
		}
		boolean loaded4 = flagState.loaded;
		ConfigSource snapshot2 = flagValues2.snapshot;
		if (snapshot2 != null)
		{
			ExperimentConfig experimentConfig2 = snapshot2.getConfig().experimentConfig;
			if (experimentConfig2 == null)
			{
				experimentConfig2 = ExperimentConfig.DEFAULT_INSTANCE;
			}
			experimentConfig2.getClass();

			ExperimentFlag experimentFlag2 = (ExperimentFlag) experimentConfig2.flags.get(45857125L);
			ExperimentFlag experimentFlag3 = experimentFlag2;
			if (experimentFlag2 == null)
			{
				experimentFlag3 = null;
			}
			// useResolver takes the flag's boolean value directly when valueCase is 1, and stays
			// false otherwise.
			if (experimentFlag3 != null)
			{
				if (experimentFlag3.valueCase == 1)
				{
					useResolver = (Boolean) experimentFlag3.value;
				}
			}
		}

		// The stream is only mapped when at least one of the two experiments is on.
		if (useCache || useResolver)
		{
			Function2 function = new ResolveCachedFunction(useCache, this, useResolver);
			Scheduler3 resolverFacts = new ResolveCachedMapper(function);
			FlatMapFlowable continuationError = new FlatMapFlowable(observable, resolverFacts);
			Scheduler3 computationScheduler = ErrorReporter6.SCHEDULER;
			observable = continuationError;
		}

		return observable;
	}
}
