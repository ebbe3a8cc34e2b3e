package unnamed;

import com.google.android.libraries.youtube.net.request.HeaderRestrictor;

import java.util.List;

/**
 * A header is allowed only if some entry in the list maps to it, so an empty list allows nothing.
 */
public final class AllowedHeaderRestrictor implements HeaderRestrictor {
    private final List allowedHeaders;

    public AllowedHeaderRestrictor(List allowedHeaders) {
        if (allowedHeaders == null) {
            throw new NullPointerException();
        }
        this.allowedHeaders = allowedHeaders;
    }

    @Override
    public final boolean isHeaderAllowed(HeaderName headerName) {
        for (HeaderEntry header : (List<HeaderEntry>) this.allowedHeaders) {
            // Numbers without a HeaderName count as UNKNOWN, so asking about UNKNOWN matches any
            // such entry.
            HeaderName value = HeaderName.forNumber(header.number);
            if (value == null) {
                value = HeaderName.UNKNOWN;
            }
            if (value == headerName) {
                return true;
            }
        }
        return false;
    }
}
