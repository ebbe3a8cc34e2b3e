package unnamed;

/**
 * Seeds the builder with ImageRecord's shared default instance, registered at class load.
 */
public final class ImageRecordBuilder extends bdhk implements bdiw {
    public ImageRecordBuilder() {
        super(ImageRecord.DEFAULT_INSTANCE);
    }
}
