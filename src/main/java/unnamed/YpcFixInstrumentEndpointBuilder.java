/*
 * Gives callers a protobuf lite builder for the fix-instrument endpoint message; it adds no
 * setters of its own.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.YpcFixInstrumentEndpoint$YPCFixInstrumentEndpoint;

/**
 * Builder for YpcFixInstrumentEndpoint.YPCFixInstrumentEndpoint, seeded from its shared default instance.
 */
public final class YpcFixInstrumentEndpointBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public YpcFixInstrumentEndpointBuilder() {
        // Starting from the shared default, the builder copies it before any write, so that
        // instance stays unchanged.
        super(YpcFixInstrumentEndpoint$YPCFixInstrumentEndpoint.defaultInstance);
    }
}
