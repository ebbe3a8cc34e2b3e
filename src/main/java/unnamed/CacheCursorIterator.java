/*
 * Walks a cursor row by row and turns each row's first-column blob into an object through the
 * cache's getDataFromBytes. hasNext closes the cursor once no row remains, so a caller that drains
 * it needs no close; close covers leaving early. A null cursor gives an empty iteration.
 */
package unnamed;

import android.database.Cursor;

public final class CacheCursorIterator implements CloseableIterator {
    public final Cursor cursor;
    final Migration2 cache;

    public CacheCursorIterator(Migration2 migration2, Cursor cursor) {
        this.cursor = cursor;
        this.cache = migration2;
    }

    @Override
    public final void close() {
        Cursor cursor = this.cursor;
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

    }

    @Override
    public final boolean hasNext() {
        Cursor cursor = this.cursor;
        // A fresh cursor sits before its first row, so isLast is false and a one-row cursor
        // reports one element.
        if (cursor != null && !cursor.isClosed() && cursor.getCount() > 0 && !cursor.isLast()) {
            return true;
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return false;
    }

    @Override
    public final Object next() {
        Cursor cursor = this.cursor;
        // next does not check for a row, so call hasNext first.
        cursor.moveToNext();
        return this.cache.getDataFromBytes(cursor.getBlob(0));
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
