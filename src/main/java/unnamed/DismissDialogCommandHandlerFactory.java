package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the dismiss dialog command handler: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class DismissDialogCommandHandlerFactory extends UnboundFactory {
  public final InjectProvider dialogStack;

  public DismissDialogCommandHandlerFactory(InjectProvider dialogStack) {
    this.dialogStack = dialogStack;
  }
}
