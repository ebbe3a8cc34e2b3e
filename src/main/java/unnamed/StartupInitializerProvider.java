/*
 * Creates a new StartupInitializer on each get(): it resolves the application context and the
 * FlagBuffer at once and passes the other providers through unresolved, so the initializer
 * resolves them during doCritical.
 */
package unnamed;

import android.content.Context;

public final class StartupInitializerProvider implements Provider2 {
	private final InjectProvider startupCommandHandlerProvider;
	private final InjectProvider contextHolderProvider;
	private final InjectProvider requestQueueProvider;
	private final InjectProvider secondaryQueueProvider;
	private final InjectProvider primaryHandlerProvider;
	private final InjectProvider secondaryHandlerProvider;
	private final InjectProvider warmupProvider;
	private final InjectProvider commandHandlerProvider;
	private final InjectProvider executorHolderProvider;
	private final InjectProvider flagsProvider;

	public StartupInitializerProvider(InjectProvider startupCommandHandlerProvider, InjectProvider contextHolderProvider,
			InjectProvider requestQueueProvider, InjectProvider secondaryQueueProvider, InjectProvider primaryHandlerProvider,
			InjectProvider secondaryHandlerProvider, InjectProvider warmupProvider, InjectProvider commandHandlerProvider,
			InjectProvider executorHolderProvider, InjectProvider flagsProvider) {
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
		// contextHolderProvider must be the application-context provider. The context is read from its module
		// field, not through get().
		bufy holder = (bufy) this.contextHolderProvider;
		Context context = holder.a.a;
		// flagsProvider must be a DelegatingProvider with its delegate set; otherwise
		// IllegalStateException is thrown and no initializer is built.
		DelegatingProvider flagsHolder = (DelegatingProvider) this.flagsProvider;
		InjectProvider delegate = flagsHolder.delegate;
		if (delegate != null) {
			FlagBuffer flags = (FlagBuffer) delegate.get();
			// Argument positions map fields onto StartupInitializer's parameters:
			// startupCommandHandlerProvider becomes the lifecycle callbacks provider, and
			// executorHolderProvider becomes the scheduled executor provider that doCritical casts
			// to DelegatingProvider.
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
