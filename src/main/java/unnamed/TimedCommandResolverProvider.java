/*
 * Builds a new TimedCommandResolver on each get call, pairing the router from a delegating
 * provider with the injected TaskScheduler.
 */
package unnamed;

/** Factory class for {@link TimedCommandResolver}.  */
public final class TimedCommandResolverProvider implements Provider2 {

  private final InjectProvider handlerProvider;
  private final InjectProvider schedulerProvider;

  public TimedCommandResolverProvider(InjectProvider handlerProvider, InjectProvider schedulerProvider) {
    this.handlerProvider = handlerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final Object get() {
    // The router delegate must be set before get is called; otherwise IllegalStateException is
    // thrown.
    InjectProvider delegate = ((DelegatingProvider) handlerProvider).delegate;
    if (delegate == null) {
      throw new IllegalStateException();
    }
    CommandRouter handler = (CommandRouter) delegate.get();
    TaskScheduler scheduler = (TaskScheduler) schedulerProvider.get();
    return new TimedCommandResolver(handler, scheduler);
  }
}
