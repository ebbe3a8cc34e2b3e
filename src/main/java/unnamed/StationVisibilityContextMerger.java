/*
 * Builds the InnerTube context from the second argument and sets it on the station visibility
 * builder. It returns that same builder, so later steps see the context already attached.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class StationVisibilityContextMerger implements ClientPolicy {
    @Override
    public final Object apply(Object obj, Object obj2) {
        StationVisibilityBuilder stationVisibilityBuilder = (StationVisibilityBuilder) obj;
        InnerTubeContextBuilder contextBuilder = (InnerTubeContextBuilder) obj2;
        InnertubeContext$InnerTubeContext innerTubeContext = (InnertubeContext$InnerTubeContext) contextBuilder.build();
        StationVisibility defaultVisibility = StationVisibility.DEFAULT_INSTANCE;
        stationVisibilityBuilder.setContext(innerTubeContext);
        return stationVisibilityBuilder;
    }
}
