package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the sheet presenter: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class SheetPresenterFactory extends UnboundFactory {
  public final InjectProvider deviceState;
  public final InjectProvider navigationDelegate;
  public final InjectProvider hostDelegate;
  public final InjectProvider dialogHostProvider;

  public SheetPresenterFactory(InjectProvider deviceState, InjectProvider navigationDelegate, InjectProvider hostDelegate, InjectProvider dialogHostProvider) {
    this.deviceState = deviceState;
    this.navigationDelegate = navigationDelegate;
    this.hostDelegate = hostDelegate;
    this.dialogHostProvider = dialogHostProvider;
  }
}
