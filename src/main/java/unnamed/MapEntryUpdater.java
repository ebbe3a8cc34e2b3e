/*
 * Returns a copy of a record message in which one key's map entry has its value set to a given
 * long. The entry starts from the existing one, or from the default entry when the key is absent.
 */
package unnamed;

import com.google.protobuf.MapFieldLite;
import com.google.protobuf.GeneratedMessageLite;

public final class MapEntryUpdater implements Mapper {
    public final String key;
    public final long value;

    public MapEntryUpdater(String key, long value) {
        this.key = key;
        this.value = value;
    }

    /**
     * The input message is left unchanged, and all edits go through builders. Example: with key
     * "a" absent and value 5, an entry is built from the default with bit 8 set and value 5, then
     * stored under "a".
     */
    @Override
    public final Object apply(Object builder) {
        RecordMessageBuilder recordBuilder = (RecordMessageBuilder) ((RecordMessage) builder).toBuilder();
        RecordMessage recordEntryProto = (RecordMessage) builder;
        String str = key;
        GeneratedMessageLite defaultResult = RecordEntry.DEFAULT_INSTANCE;
        // getClass() acts as a null check, so a null key throws NullPointerException before the
        // map lookup.
        str.getClass();
        GeneratedMessageLite result = (RecordEntry) recordEntryProto.entries.get(str);
        if (result != null) {
            defaultResult = result;
        }

        long millis = value;
        RecordEntryBuilder timeMessageBuilder = (RecordEntryBuilder) defaultResult.toBuilder();
        timeMessageBuilder.copyOnWrite();
        RecordEntry defaultRecord = (RecordEntry) timeMessageBuilder.instance;
        defaultRecord.bits |= 8;
        defaultRecord.value = millis;
        RecordEntry record = (RecordEntry) timeMessageBuilder.build();
        str.getClass();
        record.getClass();
        recordBuilder.copyOnWrite();
        RecordMessage recordMessage = (RecordMessage) recordBuilder.instance;
        MapFieldLite map = recordMessage.entries;
        // An immutable map is replaced with a mutable copy before the put, because putting into an
        // immutable MapFieldLite would throw.
        if (!map.isMutable()) {
            recordMessage.entries = map.mutableCopy();
        }

        recordMessage.entries.put(str, record);

        return (RecordMessage) recordBuilder.build();
    }
}
