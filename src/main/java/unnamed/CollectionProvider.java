package unnamed;

public final class CollectionProvider implements Provider2 {
  @Override
  public final Object get() {
    // Returns a fresh DefaultCollection on every call; nothing is cached.
    return new DefaultCollection();
  }
}
