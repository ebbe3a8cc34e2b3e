package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeDrmService$AuthorizedFormat;

/**
 * No-argument builder; all starting state comes from the imported message's DEFAULT_INSTANCE.
 */
public final class AuthorizedFormatBuilder extends bdhk
        implements bdiw {
    public AuthorizedFormatBuilder() {
        super(InnertubeDrmService$AuthorizedFormat.DEFAULT_INSTANCE);
    }
}
