/*
 * Protobuf lite builder for ClientAbrState messages, constructed from that type's default instance
 * so each builder begins from its default values.
 */
package unnamed;

import com.google.android.apps.youtube.proto.ClientAbrStateOuterClass$ClientAbrState;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ClientAbrStateBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    public ClientAbrStateBuilder() {
        super(ClientAbrStateOuterClass$ClientAbrState.DEFAULT_INSTANCE);
    }
}
