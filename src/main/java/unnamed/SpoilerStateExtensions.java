package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;

public final class SpoilerStateExtensions {

    private SpoilerStateExtensions() {
    }

    public static final GeneratedExtension SPOILER_STATE_EXTENSION;

    static {
        ExtendableProto extendableProto = ExtendableProto.DEFAULT_INSTANCE;
        SpoilerStateDetailsProto spoilerStateDetailsProto = SpoilerStateDetailsProto.DEFAULT_INSTANCE;
        // Registers SpoilerStateDetailsProto as a singular message extension of ExtendableProto,
        // field number 268111171, defaulting to its empty instance.
        SPOILER_STATE_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(extendableProto, spoilerStateDetailsProto, spoilerStateDetailsProto, null, 268111171, FieldType.MESSAGE, SpoilerStateDetailsProto.class);
    }
}
