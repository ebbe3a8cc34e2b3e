package unnamed;

public interface Cancellable {
  /**
   * S3TtsController acts only on the first call; later calls do nothing.
   */
  void cancel();
}
