/*
 * Declares one extension that lets a RendererMessage carry a singular ThemeConfig2 message field;
 * the static block builds it once from both default instances.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;

public final class ThemeConfigExtensions {
    public static final GeneratedExtension extension;

    private ThemeConfigExtensions() {}

    static {
        RendererMessage msg = RendererMessage.defaultInstance;
        ThemeConfig2 config = ThemeConfig2.DEFAULT_INSTANCE;
        // 139247564 is the wire field number inside RendererMessage, so it must stay unique and
        // unchanged.
        extension = GeneratedMessageLite.newSingularGeneratedExtension(msg, config, config, null, 139247564, FieldType.MESSAGE, ThemeConfig2.class);
    }
}
