/*
 * Holds one extension descriptor that lets a RendererMessage carry an ItemMessage2 as a singular
 * message field. The static initializer creates it once when the class loads, and the private
 * constructor keeps the class from being instantiated.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;

public final class ItemExtensions {
    public static final GeneratedExtension itemExtension;
    static {
        // Declares an ItemMessage2 extension on RendererMessage under field number 173480988.
        itemExtension = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, ItemMessage2.DEFAULT_INSTANCE,
                ItemMessage2.DEFAULT_INSTANCE, null, 173480988, FieldType.MESSAGE, ItemMessage2.class);
    }

    private ItemExtensions() {
    }
}
