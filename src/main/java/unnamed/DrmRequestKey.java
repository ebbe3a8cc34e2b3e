/*
 * Immutable key built from a MediaSourceSpec and compared by value, so keys from equal specs match
 * in maps and sets. equals compares uuid, uri, headers, keyRequestProps and keyData, and hashCode
 * combines uuid, headers, keyRequestProps and keyData. The constructor always sets uri to null and
 * the four flags to fixed values.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import android.net.Uri;

import j$.util.Objects;

import java.util.Arrays;
import java.util.UUID;
import com.google.common.collect.ImmutableList;
import androidx.media3.common.util.Util;

public final class DrmRequestKey {
    public final UUID uuid;
    public final Uri uri;
    public final ImmutableMap headers;
    public final boolean isPlainText;
    public final boolean isSecure;
    public final boolean isOffline;
    public final boolean isForced;
    public final ImmutableList keyRequestProps;
    public final byte[] keyData;

    static {
        int timeUnit = Util.SDK_INT;
    }

    public DrmRequestKey(MediaSourceSpec mediaSourceSpec) {
        UUID uuid = mediaSourceSpec.uuid;
        // getClass() throws NullPointerException when the spec has no uuid, so construction fails
        // at once rather than later in equals or hashCode.
        uuid.getClass();
        this.uuid = uuid;
        this.uri = null;
        this.headers = mediaSourceSpec.sourceType;
        this.isPlainText = false;
        this.isSecure = false;
        this.isOffline = false;
        this.isForced = true;
        this.keyRequestProps = mediaSourceSpec.mediaType;
        byte[] payload = mediaSourceSpec.payload;
        // The payload is copied so that later changes to the spec's array cannot alter this key; a
        // null payload stays null.
        this.keyData = payload != null ? Arrays.copyOf(payload, payload.length) : null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DrmRequestKey) {
            DrmRequestKey drmRequestKey = (DrmRequestKey) obj;
            if (this.uuid.equals(drmRequestKey.uuid) && Objects.equals(this.uri, drmRequestKey.uri)) {
                ImmutableMap headerMap = this.headers;
                ImmutableMap otherHeaderMap = drmRequestKey.headers;
                if (!Objects.equals(headerMap, otherHeaderMap)) {
                    return false;
                }
                boolean otherPlainText = drmRequestKey.isPlainText;
                boolean otherSecure = drmRequestKey.isSecure;
                boolean otherOffline = drmRequestKey.isOffline;
                boolean otherForced = drmRequestKey.isForced;
                // Arrays.equals compares contents, and two null keyData arrays count as equal.
                if (this.keyRequestProps.equals(drmRequestKey.keyRequestProps) && Arrays.equals(this.keyData, drmRequestKey.keyData)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared and 923521 is 31 to the fourth. If every part hashes to 0, the result
        // is ((0*923521+1)*31+0)*31+0 = 961. Arrays.hashCode gives 0 for a null keyData.
        int hashCode = this.uuid.hashCode() * 961;
        return (((hashCode + this.headers.entrySet().hashCode()) * 923521 + 1) * 31
                + this.keyRequestProps.hashCode()) * 31
                + Arrays.hashCode(this.keyData);
    }
}
