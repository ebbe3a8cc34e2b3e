package unnamed;

/**
 * Starts from ImageSource's default instance, passed to the superclass.
 */
public final class ImageSourceBuilder extends bdhk
		implements bdiw {
	public ImageSourceBuilder() {
		super(ImageSource.DEFAULT_INSTANCE);
	}
}
