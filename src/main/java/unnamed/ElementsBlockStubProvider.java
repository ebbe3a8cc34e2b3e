package unnamed;

/**
 * Factory for creating an {@link ElementsBlockStub}.
 */
public final class ElementsBlockStubProvider implements Provider2 {

  @Override
  public final Object get() {
    // A new stub on every call; nothing is cached.
    return new ElementsBlockStub();
  }
}
