/*
 * Base for error events that expose a video id and an error RendererMessage, and can tell whether
 * the record list holds a record with valid timing.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Iterator;

public abstract class PlayerErrorEvent {
    public abstract RendererMessage getPlayerError();

    public abstract String getVideoId();

    /**
     * Returns true at the first record with startTime >= 0 and endTime > 0. It stops with false at
     * the first record that fails that test while having createdAt >= 0 and updatedAt > 0. For
     * example, [start -1, created -1] followed by [start 0, end 10] gives true, while [start -1,
     * created 0, updated 3] gives false. No extension or an empty list gives false.
     */
    public final boolean hasPlayableStream() {
        RecordList recordList = null;
        Object obj = null;
        if (getPlayerError().hasExtension(RecordListExtensions.recordListExtension)) {
            recordList = (RecordList) getPlayerError().getExtension(RecordListExtensions.recordListExtension);
            obj = recordList;
        }
        if (obj != null && recordList.records.size() > 0) {
            Iterator it = recordList.records.iterator();
            Record4 record4;
            do {
                if (!it.hasNext()) {
                    return false;
                }
                record4 = (Record4) it.next();
                if (record4.startTime >= 0L && record4.endTime > 0L) {
                    return true;
                }
            } while (record4.createdAt < 0L || record4.updatedAt <= 0L);
        }
        return false;
    }
}
