/*
 * Builds a new TaskTagAssigner on each get() from the tag-map provider, the flag buffer resolved
 * through the delegating flags provider, and the tag-state provider. The three provider fields are
 * public and are read by other providers that build their own assigners.
 */
package unnamed;

public final class TaskTagAssignerProvider implements Provider2 {
	public final InjectProvider tagMapProvider;
	public final InjectProvider flagsHolderProvider;
	public final InjectProvider tagStateProvider;

	public TaskTagAssignerProvider(InjectProvider tagMapProvider, InjectProvider flagsHolderProvider,
	                               InjectProvider tagStateProvider) {
		this.tagMapProvider = tagMapProvider;
		this.flagsHolderProvider = flagsHolderProvider;
		this.tagStateProvider = tagStateProvider;
	}

	@Override
	public final Object get() {
		InjectProvider delegate = ((DelegatingProvider) flagsHolderProvider).delegate;
		// Throws IllegalStateException if the delegate has not been bound yet.
		if (delegate == null) {
			throw new IllegalStateException();
		}
		FlagBuffer flags = (FlagBuffer) delegate.get();
		return new TaskTagAssigner(tagMapProvider, flags, tagStateProvider);
	}
}
