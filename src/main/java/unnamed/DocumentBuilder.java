package unnamed;

public final class DocumentBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
	public DocumentBuilder() {
		// Starts from Document's default instance; field c is empty, lists empty.
		super(Document.DEFAULT_INSTANCE);
	}
}
