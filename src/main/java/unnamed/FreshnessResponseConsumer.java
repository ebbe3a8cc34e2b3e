/*
 * Handles each ClientFreshnessContinuation emitted for the watch-page controller. When bit 2 of
 * the response's bitField0 is set, it logs a visible element with empty tracking bytes through the
 * controller's interaction logger. It then resolves the response's command through a
 * CommandResolver. Responses without that bit cause no logging and no command.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import j$.time.Duration;
import com.google.protobuf.ByteString;

public final class FreshnessResponseConsumer
implements ValueConsumer {
    public final WatchPageClientFreshnessController owner;

    public FreshnessResponseConsumer(WatchPageClientFreshnessController watchPageClientFreshnessController) {
        this.owner = watchPageClientFreshnessController;
    }

    @Override
    public final void accept(Object object) {
        ClientFreshnessContinuation continuation = (ClientFreshnessContinuation)object;
        // An unset command field is resolved as Command.defaultInstance.
        if ((continuation.response.bitField0 & 2) != 0) {
            WatchPageClientFreshnessController controller = this.owner;
            InteractionLoggingController loggingController = (InteractionLoggingController)((ConfigProvider4)controller.clientProvider).configSourceProvider.get();
            Duration timeout = TimeoutConstants2.DEFAULT_TIMEOUT;
            EventLogger eventLogger = loggingController.getEventLogger();
            eventLogger.getClass();
            byte[] defaultParams = ResponseBytes.DEFAULT_PARAMS;
            ByteString emptyBytes = ByteString.EMPTY;
            ByteString trackingBytes;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException)null;
                }
                trackingBytes = ByteString.EMPTY;
            } catch (InvalidProtocolBufferException protoParseException) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                        protoParseException);
            }
            eventLogger.logVisibleElement(new LoggedElement(trackingBytes, null));
            // The CommandResolver comes from a DelegatingProvider whose delegate must be set.
            // Otherwise this throws IllegalStateException after the element has already been
            // logged.
            InjectProvider resolverProvider = ((DelegatingProvider)controller.entityProvider).delegate;
            if (resolverProvider == null) {
                throw new IllegalStateException();
            }
            CommandResolver commandResolver = (CommandResolver)resolverProvider.get();
            Command command = continuation.response.command;
            commandResolver.resolve(command == null ? Command.defaultInstance : command);
        }
    }
}
