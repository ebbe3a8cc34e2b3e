/*
 * Holds a URI, a string passed through MimeTypes.normalizeMimeType, a cache policy, headers, a
 * tag, extras, a payload and a timeout. listener is always null. Only an empty extras list gets
 * past construction. equals compares all nine fields.
 */
package unnamed;

import android.net.Uri;

import j$.util.Objects;

import java.util.List;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Util;
import com.google.common.collect.Iterables;
import com.google.common.collect.ImmutableList;
import java.util.Arrays;

public final class SourceEntry {
    public final Uri uri;
    public final String name;
    public final DrmRequestKey cachePolicy;
    public final OpaqueKey listener;
    public final List headers;
    public final String tag;
    public final ImmutableList extras;
    public final Object payload;
    public final long timeoutMillis;
    static {
        int unit = Util.SDK_INT;
    }

    public SourceEntry(Uri uri, String name, DrmRequestKey cachePolicy, List headers, String tag, ImmutableList extras, Object payload, long timeoutMillis) {
        this.uri = uri;
        // Stores the normalised form, so equals and hashCode see the normalised string.
        this.name = MimeTypes.normalizeMimeType(name);
        this.cachePolicy = cachePolicy;
        this.listener = null;
        this.headers = headers;
        this.tag = tag;
        this.extras = extras;
        ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
        if (extras.size() > 0) {
            // throw null raises a NullPointerException. The cast to Token6 runs first, so a first
            // element of another type raises ClassCastException instead.
            Token6 token = (Token6) extras.get(0);
            // Non-empty lists are rejected.
            throw null;
        }
        builder.build();
        this.payload = payload;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SourceEntry)) return false;
        SourceEntry other = (SourceEntry) obj;
        // uri and headers are dereferenced, so both must be non-null. Extras are compared element
        // by element, in order.
        return this.uri.equals(other.uri) && Objects.equals(this.name, other.name) && Objects.equals(this.cachePolicy, other.cachePolicy) && Objects.equals(this.listener, other.listener) && this.headers.equals(other.headers) && Objects.equals(this.tag, other.tag) && Iterables.elementsEqual(this.extras, other.extras) && Objects.equals(this.payload, other.payload) && this.timeoutMillis == other.timeoutMillis;
    }

    @Override
    public final int hashCode() {
        int uriHash = this.uri.hashCode();
        String name = this.name;
        // A null name, policy, tag or payload adds 0 to the hash.
        int withName = ((uriHash * 31) + (name == null ? 0 : name.hashCode())) * 31;
        DrmRequestKey cachePolicy = this.cachePolicy;
        int withPolicy = (withName + (cachePolicy == null ? 0 : cachePolicy.hashCode())) * 31;
        List headers = this.headers;
        int withHeaders = (withPolicy * 31) + headers.hashCode();
        String tag = this.tag;
        int withTag = (withHeaders * 31) + (tag == null ? 0 : tag.hashCode());
        ImmutableList extras = this.extras;
        int withExtras = (withTag * 31) + extras.hashCode();
        Object payload = this.payload;
        // Only the low 32 bits of timeoutMillis enter the hash. listener is left out, which still
        // agrees with equals because listener is always null.
        return (int) (((withExtras * 31) + (payload != null ? payload.hashCode() : 0)) * 31) + ((int) this.timeoutMillis);
    }
}
