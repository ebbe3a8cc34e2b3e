package unnamed;

/**
 * A background scanner that can be started.
 */
public interface ScannerHandle {
  void start();
}
