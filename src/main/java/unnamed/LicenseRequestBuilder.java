package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeDrmService$LicenseRequest;

/**
 * No-argument builder; all starting state comes from the imported message's DEFAULT_INSTANCE.
 */
public final class LicenseRequestBuilder extends bdhk
        implements bdiw {
    public LicenseRequestBuilder() {
        super(InnertubeDrmService$LicenseRequest.DEFAULT_INSTANCE);
    }
}
