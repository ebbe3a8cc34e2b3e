/*
 * Abstract title and thumbnail pair; EMPTY has both null.
 */
package unnamed;

public abstract class AdOverlayContentMetadata {
    public static final AdOverlayContentMetadata EMPTY = new AdOverlayContentMetadataImpl(null, null);

    public abstract ThumbnailList getVideoThumbnailDetails();

    public abstract String getTitle();
}
