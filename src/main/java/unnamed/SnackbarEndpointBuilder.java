/*
 * Protobuf lite builder for the snackbar endpoint message; it declares no setters, so every
 * operation it offers comes from GeneratedMessageLite.Builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.SnackbarEndpointOuterClass$SnackbarEndpoint;

/**
 * Builder for SnackbarEndpointOuterClass.SnackbarEndpoint, seeded from its shared default instance.
 */
public final class SnackbarEndpointBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public SnackbarEndpointBuilder() {
        super(SnackbarEndpointOuterClass$SnackbarEndpoint.DEFAULT_INSTANCE);
    }
}
