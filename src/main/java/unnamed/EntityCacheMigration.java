/*
 * Rewrites every row of entity_table through ClickLogWriter. Each row's key is looked up in the
 * current StoreState's parser, and a positive id from the matching record selects a codec from the
 * state's entries, which decodes the blob. Without a codec, the raw key and bytes are kept
 * unchanged. The cursor is closed on normal exit and on failure, with any close error added as
 * suppressed.
 */
package unnamed;

import android.database.Cursor;

public final class EntityCacheMigration implements Migration {
    public final StoreDependencies cacheProvider;

    public EntityCacheMigration(StoreDependencies storeDependencies) {
        this.cacheProvider = storeDependencies;
    }

    @Override
    public final void migrate(SqlDatabase sqlDatabase) {
        Cursor rawQuery = sqlDatabase.rawQuery("SELECT key, entity, metadata FROM entity_table");
        StoreDependencies storeDependencies = this.cacheProvider;
        try {
            while (rawQuery.moveToNext()) {
                String string = rawQuery.getString(0);
                byte[] blob = rawQuery.getBlob(1);
                StoreState storeState = (StoreState) storeDependencies.storeProvider.get();
                RecordParser recordParser = storeState.settings;
                // Integer.MIN_VALUE is the no-codec marker and stays when the key has no parser
                // record. With a record, a value of 7 yields id 7, while 0 or -3 leave the marker
                // in place.
                int typeId = Integer.MIN_VALUE;
                Integer num = Integer.MIN_VALUE;
                EntityRecord entityRecord = recordParser.parser.get(string);
                if (entityRecord != null) {
                    // Only a present, positive value counts as a codec id.
                    if ((entityRecord.bitField0_ & 1) != 0) {
                        long value = entityRecord.value_;
                        if (value > 0L) {
                            typeId = (int) value;
                        }
                    }
                    num = typeId;
                }
                long intValue = num.intValue();
                EntityCodec entityCodec;
                // The marker skips the entries lookup, so an absent id never reaches entries.get.
                if (intValue == -2147483648L) {
                    entityCodec = null;
                } else {
                    entityCodec = (EntityCodec) storeState.entries.get(intValue);
                }
                ClickLogEvent clickLogEvent;
                if (entityCodec == null) {
                    RawClickLogEvent rawClickLogEvent = new RawClickLogEvent();
                    clickLogEvent = rawClickLogEvent;
                    rawClickLogEvent.key = string;
                    rawClickLogEvent.data = blob;
                } else {
                    clickLogEvent = entityCodec.decode(string, blob);
                }
                ClickLogWriter.write(sqlDatabase, clickLogEvent.toRecord(storeDependencies.cache));
            }
        } catch (Throwable th) {
            if (rawQuery != null) {
                try {
                    rawQuery.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        if (rawQuery != null) {
            rawQuery.close();
        }
    }
}
