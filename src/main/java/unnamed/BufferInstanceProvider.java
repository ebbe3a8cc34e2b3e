package unnamed;

public final class BufferInstanceProvider implements Provider2 {
  @Override
  public final Object get() {
    // Returns a fresh bwjr on every call; nothing is cached.
    return new bwjr();
  }
}
