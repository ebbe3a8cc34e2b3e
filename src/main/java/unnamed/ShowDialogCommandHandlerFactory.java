package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the show dialog command handler: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class ShowDialogCommandHandlerFactory extends UnboundFactory {
  public final InjectProvider dialogStack;
  public final InjectProvider dialogBuilderFactory;

  public ShowDialogCommandHandlerFactory(InjectProvider dialogStack, InjectProvider dialogBuilderFactory) {
    this.dialogStack = dialogStack;
    this.dialogBuilderFactory = dialogBuilderFactory;
  }
}
