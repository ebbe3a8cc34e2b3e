/*
 * Value-style cache result that wraps one format initialization metadata message. Equality,
 * hashing and text come from that message only, so instances with equal metadata are
 * interchangeable.
 */
package unnamed;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;

public final class DirectReadFromCache extends CacheResult2 {
    public final FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata;

    public DirectReadFromCache(FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata) {
        // metadata must be non-null, because equals and hashCode dereference it.
        this.metadata = metadata;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // The class is final, so only another DirectReadFromCache can compare equal.
        return this == other || ((other instanceof DirectReadFromCache) && this.metadata.equals(((DirectReadFromCache) other).metadata));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.metadata.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DirectReadFromCache(metadata=" + this.metadata + ")";
    }
}
