package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the player config: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class ActivityPlayerConfigFactory extends UnboundFactory {
  public final InjectProvider windowManager;
  public final InjectProvider keyIndex;
  public final InjectProvider clientOptions;

  public ActivityPlayerConfigFactory(InjectProvider windowManager, InjectProvider keyIndex, InjectProvider clientOptions) {
    this.windowManager = windowManager;
    this.keyIndex = keyIndex;
    this.clientOptions = clientOptions;
  }
}
