package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from the imported message's DEFAULT_INSTANCE.
 */
public final class InnerTubeContextBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public InnerTubeContextBuilder() {
        super(InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE);
    }

    /** The value must not be null. Bit 1 marks client as present. */
    public InnerTubeContextBuilder setClient(InnertubeContext$ClientInfo value) {
        copyOnWrite();
        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) instance;
        value.getClass();
        context.client = value;
        context.presenceBits |= 1;
        return this;
    }

    /** The ad signals, or null when unset. */
    public AdSignalsInfo getAdSignals() {
        return ((InnertubeContext$InnerTubeContext) instance).adSignals;
    }

    /** The value must not be null. Bit 256 marks adSignals as present. */
    public InnerTubeContextBuilder setAdSignals(AdSignalsInfo value) {
        copyOnWrite();
        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) instance;
        value.getClass();
        context.adSignals = value;
        context.presenceBits |= 256;
        return this;
    }
}
