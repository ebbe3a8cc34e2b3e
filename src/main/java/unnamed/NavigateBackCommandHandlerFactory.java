package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the navigate back command handler: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class NavigateBackCommandHandlerFactory extends UnboundFactory {
  public final InjectProvider activitySource;

  public NavigateBackCommandHandlerFactory(InjectProvider activitySource) {
    this.activitySource = activitySource;
  }
}
