package unnamed;

import android.database.Cursor;

/**
 * Decodes the row's entity through Storage.readEntity only, without the key or timestamp.
 */
public final class EntityReader implements CursorReader {
    @Override
    public final Object read(Cursor cursor) {
        return Storage.readEntity(cursor);
    }
}
