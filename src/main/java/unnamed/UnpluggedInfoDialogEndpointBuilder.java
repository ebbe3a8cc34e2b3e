/*
 * Lets callers assemble an UnpluggedInfoDialogEndpoint through the lite builder API; setting,
 * merging and building are all inherited from GeneratedMessageLite.Builder, and this class only
 * seeds them.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.UnpluggedInfoDialogEndpointOuterClass$UnpluggedInfoDialogEndpoint;

/**
 * Builder for UnpluggedInfoDialogEndpointOuterClass.UnpluggedInfoDialogEndpoint, seeded from its shared default instance.
 */
public final class UnpluggedInfoDialogEndpointBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public UnpluggedInfoDialogEndpointBuilder() {
        // A new builder starts from the endpoint's default field values.
        super(UnpluggedInfoDialogEndpointOuterClass$UnpluggedInfoDialogEndpoint.defaultInstance);
    }
}
