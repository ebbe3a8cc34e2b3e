package unnamed;

/**
 * Starts from TaggedStringMessage's default; TaggedStringMessage returns this builder.
 */
public final class TaggedStringMessageBuilder extends bdhk
		implements bdiw {
	public TaggedStringMessageBuilder() {
		super(TaggedStringMessage.DEFAULT_INSTANCE);
	}
}
