package unnamed;

import com.google.protobuf.MessageLite;

/**
 * Sends RequestBuilder3 requests, returning a handle for each, and manages timeouts.
 */
public interface RequestTransport {

   RequestHandle makeRequest(RequestBuilder3 request);

   RequestHandle makeContinuationRequest(RequestBuilder3 request);

   RequestHandle makeRequestWithProto(RequestBuilder3 request, MessageLite requestedResponseTemplate);

   void scheduleTimeout(long timeoutMillis);

   void cancelTimeout(long timeoutMillis);
}
