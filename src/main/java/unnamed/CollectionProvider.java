package unnamed;

public final class CollectionProvider implements Provider2 {
  @Override
  public final Object get() {
    // Returns a fresh bwjx on every call; nothing is cached.
    return new bwjx();
  }
}
