package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the update setting command handler: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class UpdateSettingCommandHandlerFactory extends UnboundFactory {
  public final InjectProvider keyStore;
  public final InjectProvider queryGate;
  public final InjectProvider requestExecutor;
  public final InjectProvider graphManager;

  public UpdateSettingCommandHandlerFactory(InjectProvider keyStore, InjectProvider queryGate, InjectProvider requestExecutor, InjectProvider graphManager) {
    this.keyStore = keyStore;
    this.queryGate = queryGate;
    this.requestExecutor = requestExecutor;
    this.graphManager = graphManager;
  }
}
