package unnamed;

/** Interface that can be used by callers to get access to the result of a request. */
public interface ResultCallback {
  /** Callback that receives the result of the request. */
  void onResult(Object result);
}
