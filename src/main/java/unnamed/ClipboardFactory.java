package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the clipboard: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class ClipboardFactory extends UnboundFactory {
  public final InjectProvider sharedContext;

  public ClipboardFactory(InjectProvider sharedContext) {
    this.sharedContext = sharedContext;
  }
}
