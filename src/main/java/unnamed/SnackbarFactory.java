package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the snackbar: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class SnackbarFactory extends UnboundFactory {
  public final InjectProvider activityProvider;

  public SnackbarFactory(InjectProvider activityProvider) {
    this.activityProvider = activityProvider;
  }
}
