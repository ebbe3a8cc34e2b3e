package unnamed;

/**
 * A handle that stops what it holds; another name of Disposable that some callers use (Disposable
 * extends it). Callers only dispose it.
 */
public interface DisposableHandle {
  void dispose();
}
