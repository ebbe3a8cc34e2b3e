package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Requests analytics consent through an API client and completes as not consented on failure or
 * timeout.
 */
public final class ConsentManager {

  public static final int ZERO;
  /**
   * The API client to request consent with.
   */
  private final ClientHandle client;
  /**
   * The raw timeout in seconds for a consent request to be declined.
   */
  private final long timeoutSeconds;
  /**
   * A handler for queuing consent request timeouts on the main thread.
   */
  private final Handler handler;

  static {
    ZERO = 0;
    new LogTag("AnalyticsConsent", null);
  }

  /**
   * Creates a new consent manager with the given context and consent request timeout in seconds.
   */
  public ConsentManager(Context context, long timeoutSeconds) {
    ApiInfo api = AnalyticsApi.API;
    client = new ClientHandle(context, new ClientOptions(0));
    this.timeoutSeconds = timeoutSeconds;
    // Timeout tasks are posted on the main looper, so they run on the main thread.
    handler = new Handler(Looper.getMainLooper());
  }

  /**
   * Requests consent; the returned task completes as not consented on failure or after the
   * timeout.
   */
  public synchronized ResultTask requestConsent() {
    // Callers get this task; the API task below only settles it.
    InitResult result = new InitResult();
    InitRequestBuilder builder = new InitRequestBuilder();
    builder.source = new SessionFilter();
    builder.requestCode = 4501;
    InitRequest callback = builder.build();
    InitResult source = new InitResult();
    ApiClient apiClient = client;
    // The API call completes source; the success and failure listeners are attached after
    // dispatch.
    apiClient.apiManager.execute(apiClient, 0, callback, source);
    ResultTask task = source.task;
    task.addOnSuccessListener(new ConnectedStateCallback(result));
    task.addOnFailureListener(new ConsentFailureListener(result));
    // timeoutSeconds is in seconds and postDelayed takes milliseconds, so 30 becomes 30000.
    handler.postDelayed(new ConsentTimeoutTask(result), timeoutSeconds * 1000L);
    return result.task;
  }
}
