/*
 * Iterates a cursor's rows, closing the cursor as soon as hasNext finds none left. Unlike the blob
 * iterator, it needs a non-null cursor. Each next call advances one row and returns a new
 * EmptyEntry.
 */
package unnamed;

import android.database.Cursor;

final class CacheKeyIterator implements CloseableIterator {
    final Cursor cursor;
    final Migration2 cache;

    public CacheKeyIterator(Migration2 migration2, Cursor cursor) {
        this.cursor = cursor;
        this.cache = migration2;
    }

    @Override
    public final void close() {
        Cursor cursor = this.cursor;
        if (!cursor.isClosed()) {
            cursor.close();
        }
    }

    @Override
    public final boolean hasNext() {
        Cursor cursor = this.cursor;
        // With count 0, or once the last row has been read, this is false and the cursor gets
        // closed.
        if (!cursor.isClosed() && cursor.getCount() > 0 && !cursor.isLast()) {
            return true;
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return false;
    }

    @Override
    public final Object next() {
        Cursor cursor = this.cursor;
        cursor.moveToNext();
        cursor.getString(1);
        this.cache.getDataFromBytes(cursor.getBlob(0));
        return new EmptyEntry();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
