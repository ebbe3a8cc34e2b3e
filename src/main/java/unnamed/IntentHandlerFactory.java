package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the intent handler: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class IntentHandlerFactory extends UnboundFactory {
  public final InjectProvider gestureZone;
  public final InjectProvider emptyMap;
  public final InjectProvider activitySource;

  public IntentHandlerFactory(InjectProvider gestureZone, InjectProvider emptyMap, InjectProvider activitySource) {
    this.gestureZone = gestureZone;
    this.emptyMap = emptyMap;
    this.activitySource = activitySource;
  }
}
