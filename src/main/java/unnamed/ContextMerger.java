/*
 * Client policy that builds the InnerTube context from the second argument and sets it on the
 * accounts-list builder given as the first argument. It returns that same builder. Each argument
 * must be of the cast type, or the call throws ClassCastException.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class ContextMerger implements ClientPolicy {
    @Override
    public final Object apply(Object builderObject, Object contextBuilderObject) {
        AccountsListBuilder builder = (AccountsListBuilder)builderObject;
        GeneratedMessageLite.Builder contextBuilder = (InnerTubeContextBuilder)contextBuilderObject;
        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext)contextBuilder.build();
        builder.setContext(context);
        return builder;
    }
}
