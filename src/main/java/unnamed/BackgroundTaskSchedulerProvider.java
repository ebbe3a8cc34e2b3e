/*
 * Builds a new BackgroundTaskScheduler on each get() from injected providers. The work-manager and
 * experiment providers are handed over unresolved, so the scheduler fetches them on each call. The
 * tag generator, listener Optional and clock are resolved once, here.
 */
package unnamed;

import com.google.common.base.Optional;

public final class BackgroundTaskSchedulerProvider implements Provider2 {
	private final InjectProvider schedulerProvider;
	private final InjectProvider holderProvider;
	private final InjectProvider tagGeneratorProvider;
	private final InjectProvider optionalProvider;
	private final InjectProvider clockProvider;
	private final InjectProvider experimentsProvider;

	public BackgroundTaskSchedulerProvider(InjectProvider schedulerProvider, InjectProvider holderProvider,
	                                       InjectProvider tagGeneratorProvider, InjectProvider optionalProvider,
	                                       InjectProvider clockProvider, InjectProvider experimentsProvider) {
		this.schedulerProvider = schedulerProvider;
		this.holderProvider = holderProvider;
		this.tagGeneratorProvider = tagGeneratorProvider;
		this.optionalProvider = optionalProvider;
		this.clockProvider = clockProvider;
		this.experimentsProvider = experimentsProvider;
	}

	@Override
	public final Object get() {
		PlaceholderHolder placeholderHolder = (PlaceholderHolder) holderProvider.get();
		TaggedIdGenerator tagGenerator = (TaggedIdGenerator) tagGeneratorProvider.get();
		// The listener Optional is read directly from the provider's value field instead of
		// through get().
		Optional optional = (Optional) ((OptionalHolder2) optionalProvider).value;
		TimeSource clock = (TimeSource) clockProvider.get();
		return new BackgroundTaskScheduler(schedulerProvider, tagGenerator, optional, clock, experimentsProvider);
	}
}
