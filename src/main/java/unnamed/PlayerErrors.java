/*
 * Sends player-related failures to one of two destinations, chosen by the caller.
 * reportClientError builds a warning-level client error and hands it to a ClientLogger.
 * reportPlayerException sends a fatal "player.exception" error to an ErrorSink.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;

/**
 * Class to report player related errors.
 */
public final class PlayerErrors {
    /** Reports an error as a warning level client error through the ClientLogger. */
    public static void reportClientError(ClientLogger clientLogger, Throwable t, String correlationId) {
        // The client error carries the throwable, warning level and correlation id.
        GeneratedMessageLite.Builder builder =
                ClientErrorFactory.createClientError(t, 13, ErrorLevel.ERROR_LEVEL_WARNING, correlationId);
        // A non-null clientLogger is required, since enabled is read without a check.
        if (clientLogger.enabled) {
            BaseRequest request = clientLogger.createRequest(builder, ClientType.CLIENT_ERROR);
            request.timestamp = request.request.delayedEvents.getTimeoutMs();
            request.request.delayedEvents.addEvent(request);
        } else {
            ClientResponseBuilder responseBuilder =
                    (ClientResponseBuilder) ClientResponse.DEFAULT_INSTANCE.createBuilder();
            // Detaches the builder's instance from DEFAULT_INSTANCE before error and code are
            // assigned directly.
            responseBuilder.copyOnWrite();
            ((ClientResponse) responseBuilder.instance).error = (ClientErrorOuterClass$ClientError) builder.build();
            ((ClientResponse) responseBuilder.instance).code = 163;
            clientLogger.log((ClientResponse) responseBuilder.build());
        }
    }

    /** Reports player exceptions using the provided ErrorSink. */
    public static void reportPlayerException(ErrorSink reporter, Throwable cause) {
        ErrorBuilder errorBuilder = new ErrorBuilder("player.exception");
        errorBuilder.cause = cause;
        // Marked fatal, unlike the warning-level client errors above, and tagged with a fixed
        // message; reporter must be non-null.
        errorBuilder.fatal = true;
        errorBuilder.appendMessage("c.plat_ex");
        reporter.report(errorBuilder.build());
    }
}
