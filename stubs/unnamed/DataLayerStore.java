// Stand-in for the tag manager SDK's persistent data layer store: the object whose database helper
// the clear-keys task opens to delete "datalayer" rows, and which saves a batch of data layer
// entries under one timestamp. The SDK's own class is closed; this stand-in gives the type and the
// members those tasks use. It stores nothing: saveEntries does nothing, and dbHelper is whatever
// helper the creator hands in.
package unnamed;

import android.database.sqlite.SQLiteOpenHelper;
import java.util.List;

public class DataLayerStore {
    /** The helper of the data layer database. */
    public final SQLiteOpenHelper dbHelper;

    public DataLayerStore(SQLiteOpenHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    /** Saves the entries under the given timestamp; the stand-in keeps nothing. */
    public void saveEntries(List entries, long timestamp) {
    }
}
