package unnamed;

import android.content.Context;

/**
 * Each get() builds a new StartupInitializer. Flags are resolved here, once per instance. The
 * other dependencies stay providers and are resolved inside doInit.
 */
public final class StartupInitializerProvider implements Provider2 {
	private final ValueProvider startupCommandHandlerProvider;
	private final ValueProvider contextHolderProvider;
	private final ValueProvider requestQueueProvider;
	private final ValueProvider secondaryQueueProvider;
	private final ValueProvider primaryHandlerProvider;
	private final ValueProvider secondaryHandlerProvider;
	private final ValueProvider warmupProvider;
	private final ValueProvider commandHandlerProvider;
	private final ValueProvider executorHolderProvider;
	private final ValueProvider flagsProvider;

	public StartupInitializerProvider(ValueProvider startupCommandHandlerProvider, ValueProvider contextHolderProvider,
			ValueProvider requestQueueProvider, ValueProvider secondaryQueueProvider, ValueProvider primaryHandlerProvider,
			ValueProvider secondaryHandlerProvider, ValueProvider warmupProvider, ValueProvider commandHandlerProvider,
			ValueProvider executorHolderProvider, ValueProvider flagsProvider) {
		this.startupCommandHandlerProvider = startupCommandHandlerProvider;
		this.contextHolderProvider = contextHolderProvider;
		this.requestQueueProvider = requestQueueProvider;
		this.secondaryQueueProvider = secondaryQueueProvider;
		this.primaryHandlerProvider = primaryHandlerProvider;
		this.secondaryHandlerProvider = secondaryHandlerProvider;
		this.warmupProvider = warmupProvider;
		this.commandHandlerProvider = commandHandlerProvider;
		this.executorHolderProvider = executorHolderProvider;
		this.flagsProvider = flagsProvider;
	}

	@Override
	public final Object get() {
		// contextHolderProvider must be an ApplicationHolder. The context is read from its app
		// field, not through get().
		ApplicationHolder holder = (ApplicationHolder) this.contextHolderProvider;
		Context context = holder.app.context;
		// An unassigned flags delegate throws IllegalStateException, and no initializer is built.
		DelegateHolder flagsHolder = (DelegateHolder) this.flagsProvider;
		ValueProvider delegate = flagsHolder.delegate;
		if (delegate != null) {
			FlagReader flags = (FlagReader) delegate.get();
			// startupCommandHandlerProvider fills the lifecycle callbacks slot and
			// executorHolderProvider fills the scheduled executor slot. Argument order must match
			// the constructor.
			return new StartupInitializer(this.startupCommandHandlerProvider,
					context, this.requestQueueProvider,
					this.secondaryQueueProvider, this.primaryHandlerProvider,
					this.secondaryHandlerProvider, this.warmupProvider,
					this.commandHandlerProvider, this.executorHolderProvider,
					flags);
		}

		throw new IllegalStateException();
	}
}
