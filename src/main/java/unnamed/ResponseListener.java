package unnamed;

/**
 * Start, success and failure notifications. Failures carry a ResponseOutcome, not an exception.
 */
public interface ResponseListener {
  void onStart();

  void onSuccess(ResponsePayload response);

  void onFailure(ResponseOutcome errorResponse);
}
