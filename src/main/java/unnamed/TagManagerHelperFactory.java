/*
 * Provides a new TagManagerHelper on each get() call, built from the container provider and the
 * executor behind a DelegatingProvider. The executor provider must be a DelegatingProvider, or the
 * cast fails.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Factory for {@link TagManagerHelper}. */
public final class TagManagerHelperFactory implements Provider2 {
  private final InjectProvider containerProvider;
  private final InjectProvider executorProvider;

  public TagManagerHelperFactory(
      InjectProvider containerProvider, InjectProvider executorProvider) {
    this.containerProvider = containerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    TagManagerInstance container = (TagManagerInstance) this.containerProvider.get();
    InjectProvider delegate =
        ((DelegatingProvider) this.executorProvider).delegate;
    // Throws IllegalStateException while the delegating provider has no delegate.
    if (delegate == null) {
      throw new IllegalStateException();
    }
    Executor executorService = (Executor) delegate.get();
    return new TagManagerHelper(container, executorService);
  }
}
