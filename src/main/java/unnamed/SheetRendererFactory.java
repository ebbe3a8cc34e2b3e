package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the sheet renderer: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class SheetRendererFactory extends UnboundFactory {
  public final InjectProvider sheetPresenterProvider;

  public SheetRendererFactory(InjectProvider sheetPresenterProvider) {
    this.sheetPresenterProvider = sheetPresenterProvider;
  }
}
