package unnamed;

public final class DocumentExtensions {
	public static final GeneratedExtension documentExtension;

	static {
		Command containingDefault = Command.defaultInstance;
		Document documentDefault = Document.defaultInstance;
		// Adds a singular Document field to Command messages under field number 48687757.
		documentExtension = GeneratedMessageLite.newSingularGeneratedExtension(containingDefault, documentDefault, documentDefault,
				null, 48687757, FieldType.MESSAGE, Document.class);
	}

	private DocumentExtensions() {
	}
}
