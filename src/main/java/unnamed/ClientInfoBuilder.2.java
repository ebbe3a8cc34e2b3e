package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;

/**
 * No-argument builder; all starting state comes from the imported message's DEFAULT_INSTANCE.
 */
public final class ClientInfoBuilder extends bdhk
        implements bdiw {
    public ClientInfoBuilder() {
        super(InnertubeContext$ClientInfo.DEFAULT_INSTANCE);
    }
}
