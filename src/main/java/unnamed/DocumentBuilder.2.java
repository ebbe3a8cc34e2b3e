package unnamed;

public final class DocumentBuilder extends Builder implements MessageLiteOrBuilder {
	public DocumentBuilder() {
		// Seeded from Document's registered default, so strings start empty.
		super(Document.defaultInstance);
	}
}
