package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the dialog host: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class DialogHostFactory extends UnboundFactory {
  public final InjectProvider fragmentManagerProvider;

  public DialogHostFactory(InjectProvider fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }
}
