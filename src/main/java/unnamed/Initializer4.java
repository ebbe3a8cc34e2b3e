package unnamed;

/**
 * Runs a one-time setup step when initialize is called.
 */
public interface Initializer4 {
  void initialize();
}
