/*
 * Builds CheckAvailabilityRequestProto values starting from its default instance. setContext calls
 * copyOnWrite, then requires a non-null context, stores it and ORs 1 into bitField0.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Builder seeded with the CheckAvailabilityRequestProto default instance.
 */
public final class CheckAvailabilityRequestProtoBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {

    public CheckAvailabilityRequestProtoBuilder() {
        super(CheckAvailabilityRequestProto.DEFAULT_INSTANCE);
    }

    public CheckAvailabilityRequestProtoBuilder setContext(InnertubeContext$InnerTubeContext value) {
        copyOnWrite();
        // A null context throws NullPointerException here, before any field of the instance
        // changes.
        value.getClass();
        ((CheckAvailabilityRequestProto) instance).context = value;
        ((CheckAvailabilityRequestProto) instance).bitField0 |= 1;
        return this;
    }
}
