/*
 * Collects the distinct parent_entity_key values that entity_associations links to one child key
 * into an ImmutableSet. A child with no associations gives an empty set.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import android.database.Cursor;

public final class ChildParentQuery implements DatabaseOperation {
    public final String childKey;

    public ChildParentQuery(String str) {
        this.childKey = str;
    }

    @Override
    public final Object execute(SqlDatabase sqlDatabase) {
        ImmutableSet.Builder parentKeys = new ImmutableSet.Builder();
        // Try-with-resources closes the cursor even when reading a row throws.
        try (Cursor rawQuery = sqlDatabase.rawQuery("SELECT DISTINCT parent_entity_key FROM entity_associations WHERE child_entity_key=?", this.childKey)) {
            while (rawQuery.moveToNext()) {
                parentKeys.add(rawQuery.getString(0));
            }
        }
        return parentKeys.build();
    }
}
