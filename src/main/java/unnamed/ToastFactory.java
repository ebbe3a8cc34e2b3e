package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the toast: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class ToastFactory extends UnboundFactory {
  public final InjectProvider activityContextProvider;

  public ToastFactory(InjectProvider activityContextProvider) {
    this.activityContextProvider = activityContextProvider;
  }
}
