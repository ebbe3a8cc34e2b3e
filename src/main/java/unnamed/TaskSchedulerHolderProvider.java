/*
 * On each get(), builds a fresh TaskTagAssigner from the providers of the injected
 * TaskTagAssignerProvider and wraps it in a TaskSchedulerHolder.
 */
package unnamed;

public final class TaskSchedulerHolderProvider implements Provider2 {
	private final InjectProvider holderProvider;

	public TaskSchedulerHolderProvider(InjectProvider holderProvider) {
		this.holderProvider = holderProvider;
	}

	@Override
	public final Object get() {
		TaskTagAssignerProvider assignerProvider = (TaskTagAssignerProvider) holderProvider;
		InjectProvider flagsHolder = ((DelegatingProvider) assignerProvider.flagsHolderProvider).delegate;
		// An unbound flags delegate fails fast with IllegalStateException.
		if (flagsHolder == null) {
			throw new IllegalStateException();
		}
		FlagBuffer flags = (FlagBuffer) flagsHolder.get();
		InjectProvider tagMap = assignerProvider.tagMapProvider;
		InjectProvider runnerState = assignerProvider.tagStateProvider;
		TaskTagAssigner scheduler = new TaskTagAssigner(tagMap, flags, runnerState);
		return new TaskSchedulerHolder(scheduler);
	}
}
