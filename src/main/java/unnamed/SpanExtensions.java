package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class SpanExtensions {
    public static final GeneratedExtension cueExtension;
    public static final GeneratedExtension spanExtension;

    static {
        // Both extensions attach to RendererMessage under field numbers 180981275 and
        // 180955899. These numbers must not collide with other extensions of that container.
        RendererMessage extensionContainer = RendererMessage.defaultInstance;
        spanExtension = GeneratedMessageLite.newSingularGeneratedExtension(extensionContainer, Span.DEFAULT_INSTANCE, Span.DEFAULT_INSTANCE, null, 180981275, FieldType.MESSAGE, Span.class);
        RendererMessage extensionContainer2 = RendererMessage.defaultInstance;
        cueExtension = GeneratedMessageLite.newSingularGeneratedExtension(extensionContainer2, Cue.DEFAULT_INSTANCE, Cue.DEFAULT_INSTANCE, null, 180955899, FieldType.MESSAGE, Cue.class);
    }

    private SpanExtensions() {
    }
}
