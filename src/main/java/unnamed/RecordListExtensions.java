package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;

public final class RecordListExtensions {
    public static final GeneratedExtension recordListExtension;

    static {
        ExtensionHost host = ExtensionHost.DEFAULT_INSTANCE;
        RecordList recordList = RecordList.defaultInstance;
        // RecordList extension of ExtensionHost under 131102739; the number must stay unique.
        recordListExtension = GeneratedMessageLite.newSingularGeneratedExtension(host, recordList, recordList, null, 131102739, FieldType.MESSAGE, RecordList.class);
    }
}
