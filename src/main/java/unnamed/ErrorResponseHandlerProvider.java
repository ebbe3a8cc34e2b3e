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
		// contextProvider must be an ApplicationHolder. Each get() creates a new handler with a
		// freshly resolved command queue.
		ApplicationHolder holder = (ApplicationHolder) contextProvider;
		Context context = (holder.app).context;
		EventBus commandQueue = (EventBus) commandQueueProvider.get();
		return new ErrorResponseHandler(context, commandQueue);
	}
}
