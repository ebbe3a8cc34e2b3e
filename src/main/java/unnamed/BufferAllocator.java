package unnamed;

public final class BufferAllocator implements Provider2 {
  @Override
  public final Object get() {
    // Returns a fresh bwjr on every call; nothing is cached.
    return new bwjr();
  }
}
