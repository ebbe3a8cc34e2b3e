package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the dialog builder: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class DialogBuilderFactory extends UnboundFactory {
  public final InjectProvider commandContext;
  public final InjectProvider renderer;
  public final InjectProvider lazyActionKeeper;

  public DialogBuilderFactory(InjectProvider commandContext, InjectProvider renderer, InjectProvider lazyActionKeeper) {
    this.commandContext = commandContext;
    this.renderer = renderer;
    this.lazyActionKeeper = lazyActionKeeper;
  }
}
