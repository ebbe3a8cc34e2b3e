package unnamed;

/**
 * A provider that forwards to another one: the activity component's activity provider (ForwardingActivityProvider) as
 * the view factories see it, which read the forwarded provider as delegate, target or inner.
 */
public abstract class ForwardingProvider {
  public final Provider2 delegate;
  public final Provider2 target;
  public final Provider2 inner;

  protected ForwardingProvider(Provider2 delegate) {
    this.delegate = delegate;
    this.target = delegate;
    this.inner = delegate;
  }
}
