package unnamed;

/**
 * Start, success and failure notifications. Failures carry a TrafficResponse, not an exception.
 */
public interface ResponseListener {
  void onStart();

  void onSuccess(ErrorResult response);

  void onFailure(TrafficResponse errorResponse);
}
