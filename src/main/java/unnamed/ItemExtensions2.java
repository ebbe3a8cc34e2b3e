package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ItemExtensions2 {
    /**
     * Singular message extension on ExtensionContainer, field number 118821739, with Capture
     * values.
     */
    public static final ExtensionDescriptor2 itemExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, Capture.DEFAULT_INSTANCE, Capture.DEFAULT_INSTANCE, null, 118821739, FieldType.MESSAGE, Capture.class);
}
