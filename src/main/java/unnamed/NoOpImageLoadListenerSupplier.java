package unnamed;

/**
 * Supplies new no-op image load listeners.
 */
public final class NoOpImageLoadListenerSupplier implements InjectProvider {
  @Override
  public NoOpImageLoadListener get() {
    // A new instance on every call, though all instances behave the same.
    return new NoOpImageLoadListener();
  }
}
