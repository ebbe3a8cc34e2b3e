package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the dialog presenter: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class ActivityDialogPresenterFactory extends UnboundFactory {
  public final InjectProvider deviceState;
  public final InjectProvider navigationDelegate;
  public final InjectProvider dialogHostProvider;

  public ActivityDialogPresenterFactory(InjectProvider deviceState, InjectProvider navigationDelegate, InjectProvider dialogHostProvider) {
    this.deviceState = deviceState;
    this.navigationDelegate = navigationDelegate;
    this.dialogHostProvider = dialogHostProvider;
  }
}
