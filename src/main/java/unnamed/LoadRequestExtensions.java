package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class LoadRequestExtensions {
    public static final GeneratedExtension loadRequest;

    private LoadRequestExtensions() {
    }

    static {
        ExtendableContainer defaultInstance = ExtendableContainer.DEFAULT_INSTANCE;
        LoadRequest2 instance = LoadRequest2.DEFAULT_INSTANCE;
        // Registers LoadRequest2 as extension 219842647 on ExtendableContainer; keep this number
        // stable.
        loadRequest = GeneratedMessageLite.newSingularGeneratedExtension(defaultInstance, instance, instance, null, 219842647, FieldType.MESSAGE, LoadRequest2.class);
    }
}
