/*
 * Supplies a new TouchActionBinder on each get, wrapping the dispatcher, scheduler and text
 * resolver providers with LazyHelper.lazy. The binder calls get on them only inside
 * dispatchAction.
 */
package unnamed;

/**
 * Instantiates a {@link TouchActionBinder} with injected dependencies.
 */
public final class TouchActionBinderFactory implements Provider2 {
  private final InjectProvider dispatcherProvider;
  private final InjectProvider schedulerProvider;
  private final InjectProvider textResolverProvider;

  public TouchActionBinderFactory(final InjectProvider dispatcherProvider, final InjectProvider schedulerProvider, final InjectProvider textResolverProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.schedulerProvider = schedulerProvider;
    this.textResolverProvider = textResolverProvider;
  }

  @Override
  public final Object get() {
    return new TouchActionBinder(LazyHelper.lazy(this.dispatcherProvider), LazyHelper.lazy(this.schedulerProvider), LazyHelper.lazy(this.textResolverProvider));
  }
}
