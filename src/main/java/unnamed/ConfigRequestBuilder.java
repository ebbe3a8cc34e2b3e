/*
 * Builds a ConfigRequestProto, starting from its default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Builder of the config request message, ConfigRequestProto.
 */
public final class ConfigRequestBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public ConfigRequestBuilder() {
        super(ConfigRequestProto.DEFAULT_INSTANCE);
    }

    /**
     * Stores the context and sets its presence bit 1, then returns this for chaining. A null
     * context throws NullPointerException at getClass, so nothing is stored.
     */
    public ConfigRequestBuilder setContext(InnertubeContext$InnerTubeContext context) {
        copyOnWrite();
        ConfigRequestProto instance = (ConfigRequestProto) this.instance;
        context.getClass();
        instance.context = context;
        instance.bitField |= 1;
        return this;
    }
}
