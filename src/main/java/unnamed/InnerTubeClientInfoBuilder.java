/*
 * Builder for the ClientInfo message, started from its default instance through the fieldless
 * builder base.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InnerTubeClientInfoBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public InnerTubeClientInfoBuilder() {
        super(InnertubeContext$ClientInfo.DEFAULT_INSTANCE);
    }
}
