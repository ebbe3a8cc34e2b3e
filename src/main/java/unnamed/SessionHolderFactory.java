/*
 * Each get wraps the same two injected providers in a new SessionHolder6; a null provider fails
 * there.
 */
package unnamed;

public final class SessionHolderFactory implements Provider2 {
  public final InjectProvider firstProvider;
  public final InjectProvider secondProvider;

  public SessionHolderFactory(InjectProvider sourceProvider, InjectProvider sourceProvider2) {
    this.firstProvider = sourceProvider;
    this.secondProvider = sourceProvider2;
  }

  @Override
  public final Object get() {
    return new SessionHolder6(this.firstProvider, this.secondProvider);
  }
}
