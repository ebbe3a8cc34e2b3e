/*
 * Converts a thumbnail list message into a ThumbnailDetailsValue. The title is the nested media
 * label, taken only when flag bit 2 is set. hasThumbnails records whether the list is non-empty,
 * and the thumbnail is the largest-area entry wrapped as Thumbnail2. A null container yields null.
 */
package unnamed;

public final class ThumbnailParser {

    public static ThumbnailDetails parseThumbnail(ThumbnailListMessage container) {
        String title;
        Thumbnail2 thumbnailImpl = null;
        boolean hasThumbnails = false;
        if (container != null) {
            MediaInfoWrapper wrapper = container.mediaInfoWrapper;
            // Null nested messages are replaced with default instances, so the flag read does not
            // hit null.
            if (wrapper == null) {
                wrapper = MediaInfoWrapper.defaultInstance;
            }
            MediaInfo2 proto = wrapper.mediaInfo;
            if (proto == null) {
                proto = MediaInfo2.defaultInstance;
            }
            if ((proto.flags & 2) != 0) {
                // Walks the same nested path again with the same defaults to read the label.
                MediaInfoWrapper wrapper1 = container.mediaInfoWrapper;
                if (wrapper1 == null) {
                    wrapper1 = MediaInfoWrapper.defaultInstance;
                }
                MediaInfo2 media = wrapper1.mediaInfo;
                if (media == null) {
                    media = MediaInfo2.defaultInstance;
                }
                String mediaTitle = media.label;
                title = mediaTitle;
            } else {
                title = null;
            }
            if (container.thumbnails.size() > 0) {
                hasThumbnails = true;
            }
            // With an empty list, thumbnailImpl stays null. For entries of 100x50 and 70x70, the
            // areas are 5000 and 4900, so the first entry is chosen.
            if (container.thumbnails.size() != 0) {
                // Pick the entry with the largest area; ties go to the later entry.
                ThumbnailEntryMessage entry = container.thumbnails.get(0);
                for (ThumbnailEntryMessage thumb : container.thumbnails) {
                    // The areas are int products and wrap on overflow.
                    if (thumb.width * thumb.height >= entry.width * entry.height) {
                        entry = thumb;
                    }
                }
                String url = entry.url;
                if (url != null) {
                    thumbnailImpl = new Thumbnail2(url, entry.width, entry.height);
                } else {
                    // A chosen entry with a null url makes the whole parse throw instead of
                    // returning details without a thumbnail.
                    throw new NullPointerException("Null url");
                }
            }
            return new ThumbnailDetailsValue(title, hasThumbnails, thumbnailImpl);
        }
        return null;
    }
}
