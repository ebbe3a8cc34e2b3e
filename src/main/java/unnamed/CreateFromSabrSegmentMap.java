/*
 * Value-style cache result that wraps one format initialization metadata message. Equality,
 * hashing and text all come from that message alone, so two instances with equal metadata are
 * interchangeable as map keys.
 */
package unnamed;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;

public final class CreateFromSabrSegmentMap extends CacheResult2 {
    public final FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata;

    public CreateFromSabrSegmentMap(FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata) {
        // metadata must be non-null, because equals and hashCode dereference it.
        this.metadata = metadata;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // The class is final, so the instanceof check matches only this exact type, and a
        // DirectReadFromCache with equal metadata is never equal to it.
        return this == other || ((other instanceof CreateFromSabrSegmentMap) && this.metadata.equals(((CreateFromSabrSegmentMap) other).metadata));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.metadata.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CreateFromSabrSegmentMap(metadata=" + this.metadata + ")";
    }
}
