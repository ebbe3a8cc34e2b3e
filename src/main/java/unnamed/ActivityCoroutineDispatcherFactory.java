package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the coroutine dispatcher: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class ActivityCoroutineDispatcherFactory extends UnboundFactory {
  public final InjectProvider dispatcherSource;
  public final InjectProvider hostDelegate;

  public ActivityCoroutineDispatcherFactory(InjectProvider dispatcherSource, InjectProvider hostDelegate) {
    this.dispatcherSource = dispatcherSource;
    this.hostDelegate = hostDelegate;
  }
}
