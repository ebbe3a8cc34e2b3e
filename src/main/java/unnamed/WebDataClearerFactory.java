package unnamed;

/** Factory that produces a {@link WebDataClearerImpl}. */
public final class WebDataClearerFactory implements bugp {

  private final bugu activityProvider;
  private final bugu identityProvider;

  public WebDataClearerFactory(
      bugu activityProvider, bugu identityProvider) {
    this.activityProvider = activityProvider;
    this.identityProvider = identityProvider;
  }

  @Override
  public Object get() {
    // Each get() builds a new instance, reading the context from activityProvider at that moment.
    return new WebDataClearerImpl(
        ((ActivityProvider) activityProvider).holder.context,
        identityProvider);
  }
}
