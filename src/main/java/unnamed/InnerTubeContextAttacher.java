/*
 * Client policy for the get-setting call: builds the InnerTube context from the second argument
 * and stores it on the ClientContextBuilder passed first, returning that same builder.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class InnerTubeContextAttacher implements ClientPolicy {
    @Override
    public final Object apply(Object obj, Object obj2) {
        ClientContextBuilder clientContextBuilder = (ClientContextBuilder) obj;
        InnerTubeContextBuilder innerTubeContext = (InnerTubeContextBuilder) obj2;
        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) innerTubeContext.build();
        clientContextBuilder.setContext(context);
        return clientContextBuilder;
    }
}
