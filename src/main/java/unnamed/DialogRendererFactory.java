package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the dialog renderer: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class DialogRendererFactory extends UnboundFactory {
  public final InjectProvider dialogPresenterProvider;

  public DialogRendererFactory(InjectProvider dialogPresenterProvider) {
    this.dialogPresenterProvider = dialogPresenterProvider;
  }
}
