/*
 * Callbacks for a request's open, finish, error, close and retry events.
 */
package unnamed;

public interface RequestEvents {
  void onOpen();

  void onFinish();

  void onError();

  void onClose();

  void onRetry();

}
