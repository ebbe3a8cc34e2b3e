/*
 * Column "is_pending_deletion" holding a long flag read through LongByteDecoder; a missing value
 * reads as 0L, not null.
 */
package unnamed;

final class PendingDeletionProperty extends ColumnKey {
    public PendingDeletionProperty() {
        super("is_pending_deletion");
    }

    @Override
    public Object read(EntityKeyHolder entity, EntityMetadataHolder keys) {
        UnpluggedOfflineVideoEntityModel offline = (UnpluggedOfflineVideoEntityModel) entity;
        Long pending = (Long) keys.read("is_pending_deletion", new LongByteDecoder());
        if (pending != null) {
            return pending.longValue();
        }
        return 0L;
    }
}
