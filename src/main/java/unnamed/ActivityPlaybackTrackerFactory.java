package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the playback tracker: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class ActivityPlaybackTrackerFactory extends UnboundFactory {
  public final InjectProvider optionalFoundation;

  public ActivityPlaybackTrackerFactory(InjectProvider optionalFoundation) {
    this.optionalFoundation = optionalFoundation;
  }
}
