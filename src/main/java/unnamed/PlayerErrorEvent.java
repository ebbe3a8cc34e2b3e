package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Iterator;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

/**
 * A player error together with the video it concerns.
 */
public abstract class PlayerErrorEvent {
    public abstract PlayerErrorRenderer getPlayerError();

    public abstract String getVideoId();

    /**
     * Tells whether the renderer's record-list extension holds a record with a usable time range.
     */
    public final boolean hasPlayableStream() {
        PlayerErrorRenderer playerError = getPlayerError();
        bdhp extension = RecordListExtensions.recordListExtension;
        bdhp checkIsLite = GeneratedMessageLite.checkIsLite(extension);
        if (checkIsLite.a != playerError.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // If the extension is absent, obj stays null and the result is false.
        boolean hasExtension = playerError.p.m(checkIsLite.d);
        RecordList recordList = null;
        Object obj = null;
        if (hasExtension) {
            PlayerErrorRenderer playerError2 = getPlayerError();
            bdhp checkIsLite2 = GeneratedMessageLite.checkIsLite(extension);
            if (checkIsLite2.a != playerError2.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bdhe extensionSet = playerError2.p;
            bdho extensionDescriptor = checkIsLite2.d;
            bdjq fieldSet = extensionSet.b;
            if (!(fieldSet.c || fieldSet.e)) {
                fieldSet.a();
            }
            int index = fieldSet.b(extensionDescriptor);
            if (index >= 0) {
                obj = ((bdjn) fieldSet.a[index]).a;
            }
            // A lazily held value is unwrapped before conversion; if that fails, lazyField.a is
            // used as it stands.
            if (obj instanceof LazyField) {
                LazyField lazyField = (LazyField) obj;
                obj = lazyField;
                try {
                    // Keeps the catch below legal for the checked exception.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    obj = lazyField.d;
                } catch (InvalidProtocolBufferException e) {
                    byte lazyFlag = lazyField.b.b;
                    obj = lazyField.a;
                }
            }
            recordList = (RecordList) (obj == null ? checkIsLite2.b : checkIsLite2.b(obj));
            obj = recordList;
        }
        // Records are scanned in order. The first with startTime >= 0 and endTime > 0 gives true.
        // A record failing that but having createdAt >= 0 and updatedAt > 0 stops the scan with
        // false. Example: [(start -1, created 0, updated 5), (start 0, end 10)] returns false.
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
