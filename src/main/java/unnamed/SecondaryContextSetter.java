package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Puts the built InnerTube context into the Header2 (the builder sets bit 1 to mark it present).
 */
public final class SecondaryContextSetter implements ClientPolicy {
    @Override
    public final Object apply(Object obj, Object obj2) {
        FeedBuilder feedBuilder = (FeedBuilder) obj;
        InnerTubeContextBuilder innerTubeContext = (InnerTubeContextBuilder) obj2;
        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) innerTubeContext.build();
        feedBuilder.setC(context);
        return feedBuilder;
    }
}
