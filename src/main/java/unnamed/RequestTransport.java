/*
 * Network entry point for built requests, returning a RequestResult for each call, plus scheduling
 * and cancelling timeouts by a millisecond value.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public interface RequestTransport {

   RequestResult makeRequest(RequestBuilder3 request);

   RequestResult makeContinuationRequest(RequestBuilder3 request);

   RequestResult makeRequestWithProto(RequestBuilder3 request, MessageLite requestedResponseTemplate);

   void scheduleTimeout(long timeoutMillis);

   void cancelTimeout(long timeoutMillis);
}
