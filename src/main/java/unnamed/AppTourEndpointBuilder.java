/*
 * Gives callers a protobuf lite builder whose build yields AppTourEndpoint messages.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.AppTourEndpointOuterClass$AppTourEndpoint;

/**
 * Builder for AppTourEndpointOuterClass.AppTourEndpoint, seeded from its shared default instance.
 */
public final class AppTourEndpointBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public AppTourEndpointBuilder() {
        // The default instance fixes the message type built; unset fields keep its defaults.
        super(AppTourEndpointOuterClass$AppTourEndpoint.DEFAULT_INSTANCE);
    }
}
