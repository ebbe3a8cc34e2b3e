package unnamed;

/**
 * An element that ClosingConsumer closes.
 */
public interface ClosableResource {
  void close();
}
