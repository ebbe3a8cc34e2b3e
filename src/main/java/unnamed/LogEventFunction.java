/*
 * Turns EventDetails into a logged client event. apply stores non-default details in the shared
 * IncognitoEvent builder and wraps the built event in a ClientEvent. It then sends that event
 * through the controller's NetDataEventLogger with an hour-truncated timestamp and returns
 * EventDetails.DEFAULT_INSTANCE.
 */
package unnamed;

import com.google.common.base.Function;

import com.google.android.libraries.youtube.net.logging.NetDataEventLogger;

import java.util.concurrent.TimeUnit;

public final class LogEventFunction implements Function {
    public final DefaultIncognitoController owner;
    /**
     * Mutated in place by every apply, so details stored by one call remain in events built by
     * later calls that pass default details.
     */
    public final IncognitoEventBuilder builder;

    public LogEventFunction(DefaultIncognitoController owner, IncognitoEventBuilder builder) {
        this.owner = owner;
        this.builder = builder;
    }

    @Override
    public final Object apply(Object obj) {
        EventDetails details = (EventDetails) obj;

        EventDetails defaultDetails = EventDetails.DEFAULT_INSTANCE;
        // Only store details that differ from the default instance
        boolean equal = defaultDetails.equals(details);


        IncognitoEventBuilder builder = this.builder;
        if (!equal) {
            builder.copyOnWrite();
            IncognitoEvent instance = (IncognitoEvent) builder.instance;

            IncognitoEvent defaultInstance = IncognitoEvent.DEFAULT_INSTANCE;
            // getClass throws NullPointerException for null details, so null is never stored.
            details.getClass();
            instance.details = details;
            // Bit 8 marks details as present in the built IncognitoEvent.
            instance.bitField0_ |= 8;
        }

        DefaultIncognitoController controller = owner;
        ClientEventBuilder eventBuilder =
                (ClientEventBuilder) ClientEvent.DEFAULT_INSTANCE.createBuilder();
        eventBuilder.copyOnWrite();

        ClientEvent oldInstance = (ClientEvent) eventBuilder.instance;
        IncognitoEvent built = (IncognitoEvent) builder.build();
        built.getClass();
        oldInstance.payload = built;
        // payload and payloadCase are set as a pair so the oneof reads back as the IncognitoEvent.
        oldInstance.payloadCase = 23;

        ClientEvent clientEvent = (ClientEvent) eventBuilder.build();

        DelegatingProvider loggerProvider = (DelegatingProvider) controller.loggerProvider;
        InjectProvider delegate = loggerProvider.delegate;
        // An unset delegate throws IllegalStateException, and nothing is logged.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        NetDataEventLogger dataLogger = (NetDataEventLogger) delegate.get();

        TimeSource clock = controller.clock;
        TimeUnit milliseconds = TimeUnit.MILLISECONDS;
        // Truncate the timestamp to the start of the current hour
        long hours = clock.now().toEpochMilli() / 3600000L;
        long hourStartMillis = TimeUnit.HOURS.toMillis(hours);
        dataLogger.logClientEvent(clientEvent, hourStartMillis);

        return defaultDetails;
    }
}
