package unnamed;

/**
 * Told once a list adapter has finished loading its content.
 */
public interface CompletionListener {
  void onComplete();
}
