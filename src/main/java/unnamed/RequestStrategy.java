/*
 * Contract for starting, cancelling and filtering sessions of page requests.
 */
package unnamed;

interface RequestStrategy {
  void cancel3();

  void start(PageCallback callback);

  void startSafely(PageCallback callback);

  boolean accepts(AsyncConfigSession session);
}
