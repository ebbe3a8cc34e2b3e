/*
 * Provider whose get call returns a fresh CachedListRegistration each time, so callers never share
 * an instance.
 */
package unnamed;

/**
 * Factory for creating {@link CachedListRegistration}s
 */
public final class CachedListRegistrationProvider implements Provider2 {

  public final InjectProvider source;

  public CachedListRegistrationProvider(InjectProvider source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    CachedListRegistration registration = new CachedListRegistration();
    return registration;
  }
}
