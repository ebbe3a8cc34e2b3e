/*
 * Routes an executor error to one of two reporting paths, and the ErrorSink path wins whenever it
 * applies. A sink that is non-null and not a NoOpErrorSink receives an "executor" error built from
 * the tag and throwable. Otherwise a non-null ClientLogger receives a warning-level client error.
 * With neither available, the error is dropped silently.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;

/**
 * Reports executor errors to an ErrorSink, or else as a warning level client error through a
 * ClientLogger.
 */
public final class ErrorDispatch {

  static void dispatch(
      ErrorSink errorSink, String errorTag, ClientLogger clientLogger, Throwable throwable) {
    // A NoOpErrorSink is treated like null here, so it also falls through to the ClientLogger
    // path.
    if (errorSink != null && !(errorSink instanceof NoOpErrorSink)) {
      ErrorBuilder errorBuilder = new ErrorBuilder("executor");
      errorBuilder.message = errorTag;
      errorBuilder.cause = throwable;
      errorSink.report(errorBuilder.build());
    } else if (clientLogger != null) {
      GeneratedMessageLite.Builder builder =
          ClientErrorFactory.createClientError(throwable, 3, ErrorLevel.ERROR_LEVEL_WARNING, errorTag);
      // An enabled logger queues a delayed event stamped with the queue's timeout value; a
      // disabled one gets a ClientResponse wrapping the built error, passed to log.
      if (clientLogger.enabled) {
        BaseRequest request = clientLogger.createRequest(builder, ClientType.CLIENT_ERROR);
        request.timestamp = request.request.delayedEvents.getTimeoutMs();
        request.request.delayedEvents.addEvent(request);
      } else {
        ClientResponseBuilder responseBuilder =
            (ClientResponseBuilder) ClientResponse.DEFAULT_INSTANCE.createBuilder();
        // Prepares a mutable instance separate from DEFAULT_INSTANCE before its fields are written
        // directly.
        responseBuilder.copyOnWrite();
        ClientResponse response = (ClientResponse) responseBuilder.instance;
        response.error = (ClientErrorOuterClass$ClientError) builder.build();
        response.code = 163;
        clientLogger.log((ClientResponse) responseBuilder.build());
      }
    }
  }
}
