package unnamed;

/**
 * A subscription or resource that can be released; Disposable is one.
 */
public interface DisposableResource {
  void dispose();
}
