/*
 * A public no-argument builder for the signal service endpoint message; it declares only this
 * constructor and inherits everything else.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.SignalServiceEndpointOuterClass$SignalServiceEndpoint;

/**
 * Builder for SignalServiceEndpointOuterClass.SignalServiceEndpoint, seeded from its shared default instance.
 */
public final class SignalServiceEndpointBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public SignalServiceEndpointBuilder() {
        // Its class initializes on this first use of DEFAULT_INSTANCE, so the instance is built
        // before the base Builder takes it.
        super(SignalServiceEndpointOuterClass$SignalServiceEndpoint.DEFAULT_INSTANCE);
    }
}
