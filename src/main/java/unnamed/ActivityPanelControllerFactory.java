package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the panel controller: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class ActivityPanelControllerFactory extends UnboundFactory {
  public final InjectProvider commandContext;
  public final InjectProvider commandEnvironment;

  public ActivityPanelControllerFactory(InjectProvider commandContext, InjectProvider commandEnvironment) {
    this.commandContext = commandContext;
    this.commandEnvironment = commandEnvironment;
  }
}
