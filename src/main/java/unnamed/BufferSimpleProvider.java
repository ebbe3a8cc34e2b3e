package unnamed;

public final class BufferSimpleProvider implements Provider2 {
  @Override
  public final Object get() {
    // Returns a fresh bwjr on every call; nothing is cached.
    return new bwjr();
  }
}
