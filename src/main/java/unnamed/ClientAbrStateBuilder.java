package unnamed;

import com.google.android.apps.youtube.proto.ClientAbrStateOuterClass$ClientAbrState;

/**
 * Builder seeded with the ClientAbrState default instance.
 */
public final class ClientAbrStateBuilder extends GeneratedMessageLiteBuilder
        implements MessageLiteOrBuilder {

    public ClientAbrStateBuilder() {
        super(ClientAbrStateOuterClass$ClientAbrState.defaultInstance);
    }
}
