/*
 * Allows a header type only when some configured entry's number maps to that type. RequestTask2
 * builds one of these per request from RequestConfig.allowedHeaders and attaches it to the request
 * builder.
 */
package unnamed;

import com.google.android.libraries.youtube.net.request.HeaderRestrictor;

import java.util.List;

public final class AllowedHeaderRestrictor implements HeaderRestrictor {
    private final List allowedHeaders;

    public AllowedHeaderRestrictor(List allowedHeaders) {
        // Rejecting null here lets isHeaderAllowed iterate without a check; an empty list allows
        // no header at all.
        if (allowedHeaders == null) {
            throw new NullPointerException();
        }
        this.allowedHeaders = allowedHeaders;
    }

    @Override
    public final boolean isHeaderAllowed(HeaderType headerName) {
        // Linear scan that stops at the first match; elements that are not HeaderEntry throw
        // ClassCastException.
        for (HeaderEntry header : (List<HeaderEntry>) this.allowedHeaders) {
            // Numbers without a HeaderType count as UNKNOWN, so asking about UNKNOWN matches any
            // such entry.
            HeaderType value = HeaderType.forNumber(header.number);
            if (value == null) {
                value = HeaderType.UNKNOWN;
            }
            if (value == headerName) {
                return true;
            }
        }
        return false;
    }
}
