package unnamed;

/**
 * The image configuration that ImageConfigModule supplies: the thumbnail size, in whole pixels, read
 * from the image_config_thumbnail_size dimension.
 */
public final class ImageSizeConfig {
    public final int thumbnailSize;

    public ImageSizeConfig(int thumbnailSize) {
        this.thumbnailSize = thumbnailSize;
    }
}
