/*
 * Column "completed_timestamp" that reads its long from entity metadata through LongByteDecoder;
 * when no value is stored it reads as Long.MAX_VALUE, not null.
 */
package unnamed;

final class CompletedTimestampProperty extends ColumnKey {
    public CompletedTimestampProperty() {
        super("completed_timestamp");
    }

    @Override
    public Object read(EntityKeyHolder entity, EntityMetadataHolder keys) {
        UnpluggedOfflineVideoEntityModel offline = (UnpluggedOfflineVideoEntityModel) entity;
        Long timestamp = (Long) keys.read("completed_timestamp", new LongByteDecoder());
        if (timestamp != null) {
            return timestamp.longValue();
        }
        return Long.MAX_VALUE; // 0x7FFFFFFFFFFFFFFF
    }
}
