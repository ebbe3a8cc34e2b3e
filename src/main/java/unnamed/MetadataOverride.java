/*
 * Holds optional override values for title, subtitle, bitmaps and metadata, plus a flag saying
 * whether they apply; readers pair the flag with per-field null checks.
 */
package unnamed;

import android.graphics.Bitmap;

import j$.util.Objects;

public final class MetadataOverride {
    public boolean overridden;
    public CharSequence title;
    public CharSequence subtitle;
    public Bitmap artwork;
    public Bitmap backgroundArtwork;
    public ThumbnailList metadata;

    public final synchronized void setOverridden(boolean overridden) {
        this.overridden = overridden;
    }

    /**
     * Compares built protos and allows null on either side; on a change it stores the list, turns
     * the flag on and returns 128. Null replaced by null returns 0.
     */
    public final int updateMetadata(ThumbnailList newMetadata) {
        ThumbnailList thumbnailList = this.metadata;
        if (Objects.equals(thumbnailList == null ? null : thumbnailList.buildProto(), newMetadata != null ? newMetadata.buildProto() : null)) {
            return 0;
        }
        this.metadata = newMetadata;
        setOverridden(true);
        return 128;
    }
}
