/*
 * Returns the PreloadCoordinator from the delegate provider, failing with IllegalStateException
 * when no delegate is set.
 */
package unnamed;

public final class ContextFromHolderProvider implements Provider2 {
  private final InjectProvider holderProvider;

  public ContextFromHolderProvider(InjectProvider holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public final Object get() {
    InjectProvider providerSource = ((DelegatingProvider)holderProvider).delegate;
    if (providerSource != null) {
      PreloadCoordinator coordinator = (PreloadCoordinator) providerSource.get();
      int version = ThemeSupport.VERSION;
      // getClass makes a null coordinator throw NullPointerException here instead of reaching
      // callers.
      coordinator.getClass();
      return coordinator;
    }
    throw new IllegalStateException();
  }
}
