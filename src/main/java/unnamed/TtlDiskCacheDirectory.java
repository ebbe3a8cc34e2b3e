/*
 * Value object for a cache directory with a fixed location 3, a fixed path chime_media_cache and a
 * caller-supplied TTL. The constructor rejects a null or non-positive TTL. equals compares all
 * three fields, while hashCode mixes only path and TTL.
 */
package unnamed;

import j$.time.Duration;

import java.util.Objects;

public final class TtlDiskCacheDirectory {
    private final int location;
    public final String path;
    public final Duration ttl;
    public TtlDiskCacheDirectory(Duration  duration) {
        // A null duration throws NullPointerException before any field is set.
        duration.getClass();
        this.location = 3;
        this.path = "chime_media_cache";
        this.ttl = duration;
        if (path.length() > 0) {
            // Zero and negative TTLs throw; Duration.ZERO gives the message ttl must be positive:
            // PT0S.
            if (duration.isNegative() || duration.isZero()) {
                Objects.toString(duration);
                StringBuilder sb = new StringBuilder();
                sb.append("ttl must be positive: ");
                sb.append(duration.toString());
                throw new IllegalArgumentException(sb.toString());
            }
        }
        else {
            throw new IllegalArgumentException("path must not be empty");
        }
    }

    @Override
    public final boolean equals(Object o) {
        // Gives true for the same instance, or for another TtlDiskCacheDirectory with equal
        // location, path and ttl; any other object, including null, gives false.
        boolean equal = true;
        if (this != o) {
            if (o instanceof TtlDiskCacheDirectory) {
                TtlDiskCacheDirectory other = (TtlDiskCacheDirectory) o;
                if (this.location == other.location) {
                    String path = this.path;
                    String otherPath = other.path;
                    if (path.equals(otherPath) && this.ttl.equals(other.ttl)) {
                         return equal;
                    }
                }
            }
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // location is left out of the hash; equal objects share path and ttl, so their hashes
        // still match.
        return (this.path.hashCode() + 93) * 31 + this.ttl.hashCode();
    }

    @Override
    public final String toString() {
        // For a one-hour TTL this produces TtlDiskCacheDirectory(location=3,
        // path=chime_media_cache, ttl=PT1H).
        int i = this.location;
        String str = this.path;
        Duration obj = this.ttl;
        StringBuilder sb = new StringBuilder();
        sb.append("TtlDiskCacheDirectory(location=");
        sb.append(i);
        sb.append(", path=");
        sb.append(str);
        sb.append(", ttl=");
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }
}
