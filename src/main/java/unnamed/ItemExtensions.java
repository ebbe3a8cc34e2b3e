package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class ItemExtensions {
    public static final GeneratedExtension itemExtension;
    static {
        // Declares an ItemMessage2 extension on ValueMessage under field number 173480988.
        itemExtension = GeneratedMessageLite.newSingularGeneratedExtension(ValueMessage.DEFAULT_INSTANCE, ItemMessage2.DEFAULT_INSTANCE,
                ItemMessage2.DEFAULT_INSTANCE, null, 173480988, FieldType.MESSAGE, ItemMessage2.class);
    }

    private ItemExtensions() {
    }
}
