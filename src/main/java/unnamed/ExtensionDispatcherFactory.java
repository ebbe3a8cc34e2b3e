/*
 * Provider that builds a new ExtensionDispatcher2 on every get. The injected provider must be a
 * WatchPlaybackHandlerFactory, because it is cast before get is called.
 */
package unnamed;

public final class ExtensionDispatcherFactory implements Provider2 {
  private final InjectProvider delegateProvider;

  public ExtensionDispatcherFactory(InjectProvider delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public final Object get() {
    WatchPlaybackHandler delegate = ((WatchPlaybackHandlerFactory) delegateProvider).get();
    return new ExtensionDispatcher2(delegate);
  }
}
