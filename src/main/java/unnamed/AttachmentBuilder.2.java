package unnamed;

public final class AttachmentBuilder extends Builder implements MessageLiteOrBuilder {
	public AttachmentBuilder() {
		// Seeded from Attachment's registered default, so its body starts unset.
		super(Attachment.defaultInstance);
	}
}
