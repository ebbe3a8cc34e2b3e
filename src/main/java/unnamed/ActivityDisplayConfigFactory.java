package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the display config: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class ActivityDisplayConfigFactory extends UnboundFactory {
  public final InjectProvider activitySource;
  public final InjectProvider clientOptions;
  public final InjectProvider displayKeeper;

  public ActivityDisplayConfigFactory(InjectProvider activitySource, InjectProvider clientOptions, InjectProvider displayKeeper) {
    this.activitySource = activitySource;
    this.clientOptions = clientOptions;
    this.displayKeeper = displayKeeper;
  }
}
