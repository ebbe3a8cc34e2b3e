/*
 * Builds a StoreSpec from the current cursor row. The key comes from the store's readEntityKey,
 * the metadata from Storage.readEntity, and the applicability from batch_update_timestamp, with
 * EntityUpdater.applicability used when that column cannot be read.
 */
package unnamed;

import android.database.Cursor;
import com.google.protobuf.Timestamp;

public final class EntityRecordReader implements CursorReader {
    public final Storage store;

    public EntityRecordReader(Storage entityStore) {
        this.store = entityStore;
    }

    @Override
    public final Object read(Cursor cursor) {
        StoreSpecBuilder builder = new StoreSpecBuilder();
        // The builder is first seeded with defaults so both fields are set before the row is read,
        // and each value is null-checked as it is assigned.
        EntityMetadata defaultMetadata = EntityMetadata.DEFAULT;
        if (defaultMetadata == null) {
            throw new NullPointerException("Null metadata");
        }
        builder.metadata = defaultMetadata;
        Timestamp defaultApplicability = EntityUpdater.applicability;
        if (defaultApplicability == null) {
            throw new NullPointerException("Null applicability");
        }
        Storage entityStore = this.store;
        builder.applicability = defaultApplicability;
        builder.key = entityStore.readEntityKey(cursor);
        EntityMetadata metadata = Storage.readEntity(cursor);
        if (metadata == null) {
            throw new NullPointerException("Null metadata");
        }
        builder.metadata = metadata;
        Timestamp applicability;
        try {
            // The column holds nanoseconds; split them into seconds and the remaining nanos.
            long j = cursor.getLong(cursor.getColumnIndex("batch_update_timestamp"));
            // Example: 1500000000250 in the column passes 1500 and 250 to bdlo.a.
            applicability = bdlo.a(j / 1000000000L, (int) (j % 1000000000L));
        } catch (Exception e) {
            applicability = EntityUpdater.applicability;
        }
        if (applicability == null) {
            throw new NullPointerException("Null applicability");
        }
        builder.applicability = applicability;
        return builder.build();
    }
}
