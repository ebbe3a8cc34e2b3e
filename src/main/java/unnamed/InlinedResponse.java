/*
 * Holds a cached payload with its metadata and request key, and compares instances by content.
 */
package unnamed;

import java.util.Arrays;

public final class InlinedResponse {
    public final CacheMetadata cacheMetadata;
    public final byte[] payload;
    public final String requestKey;

    public InlinedResponse(byte[] payload, CacheMetadata cacheMetadata, String str) {
        this.payload = payload;
        this.cacheMetadata = cacheMetadata;
        this.requestKey = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InlinedResponse)) {
            return false;
        }
        InlinedResponse inlinedResponse = (InlinedResponse) obj;
        // Arrays.equals compares payload bytes by content, so separate arrays with equal bytes
        // match; cacheMetadata and requestKey are dereferenced, so they must not be null.
        return Arrays.equals(this.payload, inlinedResponse.payload) && this.cacheMetadata.equals(inlinedResponse.cacheMetadata) && this.requestKey.equals(inlinedResponse.requestKey);
    }

    public final int hashCode() {
        // Uses Arrays.hashCode for the same reason, which keeps hashCode consistent with equals.
        return (((Arrays.hashCode(this.payload) * 31) + this.cacheMetadata.hashCode()) * 31) + this.requestKey.hashCode();
    }

    public final String toString() {
        byte[] payloadBytes = this.payload;
        return "InlinedResponse(payload=" + Arrays.toString(payloadBytes) + ", cacheMetadata=" + this.cacheMetadata + ", requestKey=" + this.requestKey + ")";
    }
}
