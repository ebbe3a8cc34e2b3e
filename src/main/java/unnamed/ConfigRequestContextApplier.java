/*
 * Client policy that builds the InnerTube context from the second argument and sets it on the
 * ConfigRequestBuilder passed first, returning that same builder.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;

public final class ConfigRequestContextApplier implements ClientPolicy {
    @Override
    public final Object apply(Object o, Object o1) {
        // Arguments of other types fail here with ClassCastException.
        ConfigRequestBuilder requestBuilder = (ConfigRequestBuilder) o;
        GeneratedMessageLite.Builder contextBuilder = (GeneratedMessageLite.Builder) o1;
        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
        requestBuilder.setContext(context);
        return requestBuilder;
    }
}
