package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the navigation listener: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class NavigationListenerFactory extends UnboundFactory {
  public final InjectProvider queueSink;
  public final InjectProvider navigationState;

  public NavigationListenerFactory(InjectProvider queueSink, InjectProvider navigationState) {
    this.queueSink = queueSink;
    this.navigationState = navigationState;
  }
}
