package unnamed;

/**
 * The reply side of a stream: finish ends it normally, fail ends it with the given error.
 */
public interface StreamWriter {
  void finish();

  void fail(Throwable t);
}
