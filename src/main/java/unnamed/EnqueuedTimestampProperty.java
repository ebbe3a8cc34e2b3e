/*
 * Column "enqueued_timestamp" that reads its long from entity metadata through LongByteDecoder; a
 * missing value reads as 0L, while the completed column uses Long.MAX_VALUE.
 */
package unnamed;

final class EnqueuedTimestampProperty extends ColumnKey {
    public EnqueuedTimestampProperty() {
        super("enqueued_timestamp");
    }

    @Override
    public Object read(EntityKeyHolder entity, EntityMetadataHolder keys) {
        UnpluggedOfflineVideoEntityModel offline = (UnpluggedOfflineVideoEntityModel) entity;
        Long timestamp = (Long) keys.read("enqueued_timestamp", new LongByteDecoder());
        if (timestamp != null) {
            return timestamp.longValue();
        }
        return 0L;
    }
}
