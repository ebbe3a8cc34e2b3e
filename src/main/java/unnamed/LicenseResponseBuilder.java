package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeDrmService$LicenseResponse;

/**
 * No-argument builder; all starting state comes from the imported message's DEFAULT_INSTANCE.
 */
public final class LicenseResponseBuilder extends bdhk
        implements bdiw {
    public LicenseResponseBuilder() {
        super(InnertubeDrmService$LicenseResponse.DEFAULT_INSTANCE);
    }
}
