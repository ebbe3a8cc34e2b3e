package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the request scheduler: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class RequestSchedulerFactory extends UnboundFactory {
  public final InjectProvider eventLogger;
  public final InjectProvider requestExecutor;

  public RequestSchedulerFactory(InjectProvider eventLogger, InjectProvider requestExecutor) {
    this.eventLogger = eventLogger;
    this.requestExecutor = requestExecutor;
  }
}
