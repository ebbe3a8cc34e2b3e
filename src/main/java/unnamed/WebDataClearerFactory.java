/*
 * Builds a new WebDataClearerImpl on every get call, taking the context from the activity
 * provider's holder and passing the identity provider through so the clearer can reach credentials
 * later.
 */
package unnamed;

/** Factory that produces a {@link WebDataClearerImpl}. */
public final class WebDataClearerFactory implements Provider2 {

  private final InjectProvider activityProvider;
  private final InjectProvider identityProvider;

  public WebDataClearerFactory(
      InjectProvider activityProvider, InjectProvider identityProvider) {
    this.activityProvider = activityProvider;
    this.identityProvider = identityProvider;
  }

  @Override
  public Object get() {
    return new WebDataClearerImpl(
        ((ContextProviderHolder) activityProvider).holder.context,
        identityProvider);
  }
}
