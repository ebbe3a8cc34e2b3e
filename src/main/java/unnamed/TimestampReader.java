package unnamed;

import android.database.Cursor;
import com.google.protobuf.Timestamp;

public final class TimestampReader implements CursorReader {
    @Override
    public final Object read(Cursor cursor) {
        Timestamp timestamp;
        try {
            // The column holds nanoseconds; split them into seconds and the remaining nanos.
            long j = cursor.getLong(cursor.getColumnIndex("batch_update_timestamp"));
            // For example, 1500000000 ns becomes 1 second and 500000000 nanos.
            timestamp = bdlo.a(j / 1000000000L, (int) (j % 1000000000L));
        } catch (Exception unused) {
            timestamp = EntityUpdater.applicability;
        }
        return timestamp;
    }
}
