package unnamed;

public final class SyncExtensions {
    private SyncExtensions() {}
    /**
     * Adds a singular MenuRenderer field to DefaultMessage; tag 66439850 must stay unchanged.
     */
    public static final ExtensionDescriptor2 syncExtension
            = ProtoParser.newSingularGeneratedExtension(
            DefaultMessage.DEFAULT_INSTANCE,
        MenuRenderer.defaultInstance,
        MenuRenderer.defaultInstance,
        null,
        66439850,
        FieldType.MESSAGE,
        MenuRenderer.class);
}
