/*
 * Puts a built InnerTubeContext into the message of a TokenMessageBuilder and returns that same
 * builder; the context builder is only read through build().
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;

public final class InnertubeContextMerger4 implements ClientPolicy {
    public InnertubeContextMerger4() {
    }

    @Override
    public final Object apply(final Object obj1, final Object obj2) {
        // obj1 must be a TokenMessageBuilder and obj2 an InnerTubeContextBuilder, or the casts
        // throw ClassCastException.
        MessageLite.Builder messageLiteBuilder =
                (MessageLite.Builder) obj1;
        GeneratedMessageLite.Builder innertubeContextBuilder =
                (InnerTubeContextBuilder) obj2;
        TokenMessageBuilder tokenMessageBuilder =
                (TokenMessageBuilder) messageLiteBuilder;
        // copyOnWrite gives the builder its own instance before setContext writes into it.
        tokenMessageBuilder.copyOnWrite();
        InlinePurchaseMessage inlineMessage =
                (InlinePurchaseMessage) tokenMessageBuilder.instance;
        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) innertubeContextBuilder.build();
        InlinePurchaseMessage defaultInstance =
                InlinePurchaseMessage.DEFAULT_INSTANCE;
        // getClass() throws NullPointerException on a null built context before anything is set.
        context.getClass();
        tokenMessageBuilder.setContext(context);

        // The returned object is the first argument, now holding the context.
        return tokenMessageBuilder;
    }
}
