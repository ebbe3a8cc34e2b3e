/*
 * Stores a built InnerTube context in a config message builder: the second argument's builder is
 * built and set as the message's context with presence bit 1, and the same builder is returned.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class ConfigMessageContextMerger implements ClientPolicy {
    @Override
    public final Object apply(Object obj, Object obj2) {
        ConfigMessageBuilder builder = (ConfigMessageBuilder) obj;
        InnerTubeContextBuilder contextBuilder = (InnerTubeContextBuilder) obj2;
        // copyOnWrite comes first, so the write goes to the builder's own mutable instance and not
        // to a message that may be shared.
        builder.copyOnWrite();
        ConfigMessage configMessage = (ConfigMessage) builder.instance;
        InnertubeContext$InnerTubeContext innertubeContext = (InnertubeContext$InnerTubeContext) contextBuilder.build();
        MessageDescriptor messageDescriptor = ConfigMessage.DEFAULT_INSTANCE;
        innertubeContext.getClass();
        configMessage.innertubeContext = innertubeContext;
        configMessage.bitField0 |= 1;
        return builder;
    }
}
