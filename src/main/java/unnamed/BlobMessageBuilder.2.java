package unnamed;

/**
 * Starts from BlobMessage's default instance; BlobMessage returns this builder.
 */
public final class BlobMessageBuilder
		extends
		bdhk
		implements bdiw {
	public BlobMessageBuilder() {
		super(BlobMessage.DEFAULT_INSTANCE);
	}
}
