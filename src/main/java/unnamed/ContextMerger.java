package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Puts the built context into the accounts-list request, sets bit 1, and returns the same builder.
 */
public final class ContextMerger implements ClientPolicy {
    @Override
    public final Object apply(Object builderObject, Object contextBuilderObject) {
        AccountsListBuilder builder = (AccountsListBuilder)builderObject;
        ProtoBuilder contextBuilder = (InnerTubeContextBuilder)contextBuilderObject;
        builder.copyOnWrite();
        AccountsListMessage message = (AccountsListMessage)builder.instance;
        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext)contextBuilder.build();
        // A null build result throws before the message is changed.
        if(context == null) {
            throw new NullPointerException();
        }

        message.context = context;
        message.bits |= 1;
        return builder;
    }
}
