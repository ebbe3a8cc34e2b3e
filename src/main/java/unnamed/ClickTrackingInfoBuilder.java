package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$ClickTrackingInfo;

/**
 * No-argument builder; all starting state comes from the imported message's DEFAULT_INSTANCE.
 */
public final class ClickTrackingInfoBuilder extends bdhk
        implements bdiw {
    public ClickTrackingInfoBuilder() {
        super(InnertubeContext$ClickTrackingInfo.DEFAULT_INSTANCE);
    }
}
