/*
 * Immutable value holder whose equality and hash cover the title and thumbnail details, either of
 * which may be null.
 */
package unnamed;

public final class AdOverlayContentMetadataImpl extends AdOverlayContentMetadata {
    private final String title;
    private final ThumbnailList videoThumbnailDetails;

    public AdOverlayContentMetadataImpl(String title, ThumbnailList videoThumbnailDetails) {
        this.title = title;
        this.videoThumbnailDetails = videoThumbnailDetails;
    }

    @Override
    public final ThumbnailList getVideoThumbnailDetails() {
        return videoThumbnailDetails;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final boolean equals(Object o) {
        // Fields are compared through the getters, so any AdOverlayContentMetadata subclass with
        // an equal title and thumbnails compares equal; a null field matches only null.
        return o == this || (o instanceof AdOverlayContentMetadata && (
            title == null
                ? ((AdOverlayContentMetadata)o).getTitle() == null 
                : title.equals(((AdOverlayContentMetadata)o).getTitle())
        ) && (
            videoThumbnailDetails == null 
                ? ((AdOverlayContentMetadata)o).getVideoThumbnailDetails() == null 
                : videoThumbnailDetails.equals(((AdOverlayContentMetadata)o).getVideoThumbnailDetails())
        ));
    }

    @Override
    public final int hashCode() {
        // With both fields null this is (0 ^ 1000003) * 1000003, which overflows int to
        // -721379959, so EMPTY hashes to that value.
        return (((title == null ? 0 : title.hashCode()) ^ 1000003) * 1000003) ^ (videoThumbnailDetails != null ? videoThumbnailDetails.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AdOverlayContentMetadata{title=" + title + ", videoThumbnailDetails=" + videoThumbnailDetails + "}";
    }
}
