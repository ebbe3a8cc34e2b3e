/*
 * Pairs a format stream with the init metadata the lookup returned for it. When no candidate
 * resolved, findFormatInit returns one with both fields null instead of returning null.
 */
package unnamed;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

final class FormatInitMetadataFetchResult {
    public final FormatStreamModel formatStream;
    public final FormatInitializationMetadataOuterClass$FormatInitializationMetadata formatInitMetadata;

    public FormatInitMetadataFetchResult(FormatStreamModel formatStream, FormatInitializationMetadataOuterClass$FormatInitializationMetadata formatInitMetadata) {
        this.formatStream = formatStream;
        this.formatInitMetadata = formatInitMetadata;
    }

    /**
     * Equality is null-safe on both fields, so two empty results compare equal.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof FormatInitMetadataFetchResult)) return false;
            FormatInitMetadataFetchResult that = (FormatInitMetadataFetchResult) other;
            if (this.formatStream == null ? that.formatStream != null : !this.formatStream.equals(that.formatStream)) return false;
            if (this.formatInitMetadata == null ? that.formatInitMetadata != null : !this.formatInitMetadata.equals(that.formatInitMetadata)) return false;
        }
        return true;
    }

    /**
     * The hash is 31 times the stream hash plus the metadata hash, with null counted as 0, so an
     * empty result hashes to 0.
     */
    public final int hashCode() {
        int result = this.formatStream == null ? 0 : this.formatStream.hashCode();
        return result * 31 + (this.formatInitMetadata == null ? 0 : this.formatInitMetadata.hashCode());
    }

    public final String toString() {
        return "FormatInitMetadataFetchResult(formatStream=" + this.formatStream + ", formatInitMetadata=" + this.formatInitMetadata + ')';
    }
}
