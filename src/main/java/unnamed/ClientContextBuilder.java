package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Builder of GetSettingRequestProto (the body GetSettingRequest calls ClientContext); all starting
 * state comes from GetSettingRequestProto.DEFAULT_INSTANCE.
 */
public final class ClientContextBuilder extends FieldlessMessage.FieldlessBuilder {
    public ClientContextBuilder() {
        super(GetSettingRequestProto.DEFAULT_INSTANCE);
    }

    /** The value must not be null. Bit 1 in revision marks context as set. */
    public ClientContextBuilder setContext(InnertubeContext$InnerTubeContext value) {
        copyOnWrite();
        GetSettingRequestProto clientContext = (GetSettingRequestProto) instance;
        value.getClass();
        clientContext.context = value;
        clientContext.revision |= 1;
        return this;
    }

    /** The value must not be null. Bit 4 in revision marks flags as set. */
    public ClientContextBuilder setFlags(FlagsMessage value) {
        copyOnWrite();
        GetSettingRequestProto clientContext = (GetSettingRequestProto) instance;
        value.getClass();
        clientContext.flags = value;
        clientContext.revision |= 4;
        return this;
    }
}
