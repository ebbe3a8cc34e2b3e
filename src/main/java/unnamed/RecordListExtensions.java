/*
 * Defines one singular extension that lets a RendererMessage carry a RecordList. The first read of
 * recordListExtension runs the static block, which loads both default instances.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;

public final class RecordListExtensions {
    public static final GeneratedExtension recordListExtension;

    static {
        RendererMessage host = RendererMessage.defaultInstance;
        // The RecordList default is passed twice: as the extension's default value and as the
        // prototype used to parse it.
        RecordList recordList = RecordList.defaultInstance;
        // RecordList extension of RendererMessage under 131102739; the number must stay unique.
        recordListExtension = GeneratedMessageLite.newSingularGeneratedExtension(host, recordList, recordList, null, 131102739, FieldType.MESSAGE, RecordList.class);
    }
}
