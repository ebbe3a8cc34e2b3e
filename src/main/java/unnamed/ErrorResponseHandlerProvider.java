package unnamed;

import android.content.Context;

public final class ErrorResponseHandlerProvider implements Provider2 {
	private final InjectProvider contextProvider;
	private final InjectProvider commandQueueProvider;

	public ErrorResponseHandlerProvider(InjectProvider contextProvider,
			InjectProvider commandQueueProvider) {
		this.contextProvider = contextProvider;
		this.commandQueueProvider = commandQueueProvider;
	}

	@Override
	public final Object get() {
		// contextProvider must be a bufy (the application context module's provider). Each get() creates a new handler with a
		// freshly resolved command queue.
		bufy holder = (bufy) contextProvider;
		Context context = (holder.a).a;
		EventBus commandQueue = (EventBus) commandQueueProvider.get();
		return new ErrorResponseHandler(context, commandQueue);
	}
}
