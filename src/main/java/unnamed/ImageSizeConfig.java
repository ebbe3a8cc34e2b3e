package unnamed;

/**
 * The image configuration that ImageConfigModule supplies, built from the thumbnail size in whole
 * pixels (the image_config_thumbnail_size dimension). No caller reads the size back, so it keeps none.
 */
public final class ImageSizeConfig {
    public ImageSizeConfig(int thumbnailSize) {
    }
}
