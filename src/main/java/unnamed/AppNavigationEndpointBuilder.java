/*
 * Gives callers a protobuf lite builder whose build yields AppNavigationEndpoint messages.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.AppNavigationEndpointOuterClass$AppNavigationEndpoint;

/**
 * Builder for AppNavigationEndpointOuterClass.AppNavigationEndpoint, seeded from its shared default instance.
 */
public final class AppNavigationEndpointBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public AppNavigationEndpointBuilder() {
        // The base class creates messages from this default instance, so every unset field reads
        // as its default.
        super(AppNavigationEndpointOuterClass$AppNavigationEndpoint.DEFAULT_INSTANCE);
    }
}
