/*
 * Keeps the Room database it was given and builds one ThreadEntityDeleter for removing thread rows
 * by databaseId.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class ThreadDao implements ThreadStorage {
    public final RoomDatabase __db;
    public final EntityStatementAdapter deleter;

    public ThreadDao(RoomDatabase __db) {
        this.__db = __db;
        this.deleter = new ThreadEntityDeleter();
    }
}
