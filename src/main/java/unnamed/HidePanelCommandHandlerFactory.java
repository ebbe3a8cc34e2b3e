package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the hide panel command handler: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class HidePanelCommandHandlerFactory extends UnboundFactory {
  public final InjectProvider panelController;

  public HidePanelCommandHandlerFactory(InjectProvider panelController) {
    this.panelController = panelController;
  }
}
