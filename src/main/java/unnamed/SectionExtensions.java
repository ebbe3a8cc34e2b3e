/*
 * Defines one singular extension that lets a RendererMessage carry a Section2 message. It is typed
 * MESSAGE and has no enum map.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;

public final class SectionExtensions {
    public static final GeneratedExtension sectionExtension;

    static {
        RendererMessage host = RendererMessage.defaultInstance;
        // Section2's default serves both as the extension's default value and as the prototype
        // used to parse it.
        Section2 section2 = Section2.defaultInstance;
        // Section2 extension of RendererMessage, field 136270664; renumbering breaks already
        // serialized data.
        sectionExtension = GeneratedMessageLite.newSingularGeneratedExtension(host, section2, section2, null, 136270664, FieldType.MESSAGE, Section2.class);
    }

    /**
     * Private, so the class only holds the static extension and cannot be created from outside it.
     */
    private SectionExtensions() {
    }
}
