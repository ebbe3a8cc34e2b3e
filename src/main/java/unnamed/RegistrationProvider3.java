/*
 * Provider whose get call returns a fresh ElementsRegistration each time, so callers never share
 * an instance.
 */
package unnamed;

/**
 * Factory for creating {@link ElementsRegistration}s
 */
public final class RegistrationProvider3 implements Provider2 {
  public final InjectProvider source;

  public RegistrationProvider3(InjectProvider source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    ElementsRegistration registration =
        new ElementsRegistration();
    return registration;
  }
}
