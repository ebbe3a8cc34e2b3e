/*
 * Defines a GET request that sends a CSI ping and ignores the response. Headers are built on each
 * call to getHeaders by running every decorator over a fresh map. The identity is fixed at
 * construction. Parsing always yields a success holding an empty value, whatever the response
 * body.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.request.HeaderMapDecorator;
import com.google.android.libraries.youtube.net.request.YouTubeApiRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@Deprecated  // Avoid using
/**
 * Sends a CSI ping as a GET request carrying the given identity and decorated headers.
 */
final class CsiRequest extends YouTubeApiRequest {
  private final Set<HeaderMapDecorator> decorators;
  private final Identity identity;

  public CsiRequest(
      String url,
      RequestPriority pingPriority,
      Set<HeaderMapDecorator> decorators,
      Identity identity,
      ErrorListener errorListener) {
    // Both sets are required; a null decorators set or identity throws NullPointerException after
    // the superclass is built.
    super(HttpMethod2.GET, url, pingPriority, errorListener);
    decorators.getClass();
    this.decorators = decorators;
    identity.getClass();
    this.identity = identity;
  }

  @Override
  public final Identity getIdentity() {
    return identity;
  }

  @Override
  public final void deliverResponse(Object response) {}

  @Override
  public final Class getResponseClass() {
    return Void.class;
  }

  @Override
  public final TrafficResponse parseNetworkResponse(RawResponse raw) {
    // The raw response is not inspected, so any network reply counts as success.
    ParsedResult parsedResponse = new ParsedValue(null, null, null, false);
    return new SuccessResponse(parsedResponse);
  }

  @Override
  public final Map getHeaders() {
    // A new map is built per call, so decorators never see headers from an earlier call.
    Map headers = new HashMap();
    try {
      if (false) {
        throw (TransientException) null;
      }
      for (HeaderMapDecorator decorator : decorators) {
        // Decorators run in the set's iteration order. A TransientException stops the loop, is
        // logged, and the headers added so far are still returned.
        decorator.addHeader(headers, this);
      }
    } catch (TransientException e) {
      ((basz) ((basz)
          PrimesLoggerHolder.singletonLogger.api())
              .at("com/google/android/libraries/youtube/logging/latency/legacy/CsiRequest", "getHeaders", 57, "CsiRequest.java"))
          .log("CsiRequest: unexpected AuthFailureError");
    }
    return headers;
  }
}
