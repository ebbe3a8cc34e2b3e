package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ClientLogEvent, seeded from its shared default instance.
 */
public final class ClientLogEventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ClientLogEventBuilder() {
        super(ClientLogEvent.DEFAULT_INSTANCE);
    }

    public ClientLogEventBuilder setLogEvent(LogEventImpl value) {
        // 392 selects the nested log event as the payload
        copyOnWrite();
        ClientLogEvent clientEvent = (ClientLogEvent) instance;
        value.getClass();
        clientEvent.payload = value;
        clientEvent.payloadCase = 392;
        return this;
    }

    public ClientLogEventBuilder setNetEventDetails(NetEventDetails value) {
        // 389 selects the net event details as the payload
        copyOnWrite();
        ClientLogEvent clientEvent = (ClientLogEvent) instance;
        value.getClass();
        clientEvent.payload = value;
        clientEvent.payloadCase = 389;
        return this;
    }

    public ClientLogEventBuilder setNetEventData(NetEventData value) {
        // 388 selects the net event data as the payload
        copyOnWrite();
        ClientLogEvent clientEvent = (ClientLogEvent) instance;
        value.getClass();
        clientEvent.payload = value;
        clientEvent.payloadCase = 388;
        return this;
    }

    public ClientLogEventBuilder setCarrierInfo(CarrierInfo value) {
        // 507 selects the carrier info as the payload
        copyOnWrite();
        ClientLogEvent clientEvent = (ClientLogEvent) instance;
        value.getClass();
        clientEvent.payload = value;
        clientEvent.payloadCase = 507;
        return this;
    }

    public ClientLogEventBuilder setFetchErrorEvent(FetchErrorEvent value) {
        // 281 selects the visitor data fetch error event as the payload
        copyOnWrite();
        ClientLogEvent clientEvent = (ClientLogEvent) instance;
        value.getClass();
        clientEvent.payload = value;
        clientEvent.payloadCase = 281;
        return this;
    }

    public ClientLogEventBuilder setNetworkError(NetworkErrorDetails value) {
        // 312 selects the network error as the payload
        copyOnWrite();
        ClientLogEvent clientEvent = (ClientLogEvent) instance;
        value.getClass();
        clientEvent.payload = value;
        clientEvent.payloadCase = 312;
        return this;
    }
}
