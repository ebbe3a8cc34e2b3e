package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the hide menu command handler: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class HideMenuCommandHandlerFactory extends UnboundFactory {
  public final InjectProvider menuController;

  public HideMenuCommandHandlerFactory(InjectProvider menuController) {
    this.menuController = menuController;
  }
}
