/*
 * For each entry of uriMap, which maps a key to a FileToken, looks the token up in the incoming
 * resolved map. When it is found, the key is added with that Uri to the EntryBuilder field. A
 * RegularImmutableMap is then built from the builder. Because the builder is a field, entries
 * added by earlier calls to apply stay in it.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.function.Function;

import com.google.common.collect.ImmutableMap;

/** Maps each {@code FileKey} to the Uri that the resolved map holds for its token. */
public final class SharedUriAssigner implements Function {
  public final ImmutableMap uriMap;
  public final EntryBuilder entries;

  public SharedUriAssigner(ImmutableMap uriMap, EntryBuilder entries) {
    this.uriMap = uriMap;
    this.entries = entries;
  }

  @Override
  public final Object apply(Object obj) {
    ImmutableMap resolved = (ImmutableMap) obj;
    ImmutableMap uriMap = this.uriMap;
    // uriMap must be a RegularImmutableMap; any other ImmutableMap type fails here with a
    // ClassCastException.
    RegularImmutableMap regularMap = (RegularImmutableMap) uriMap;
    // Walks the map's entries through its indexed list iterator.
    UnmodifiableIterator iterator = new MapEntrySet(uriMap, regularMap.alternatingKeysAndValues, 0, regularMap.size).iterator();

    while (true) {
      EntryBuilder entries = this.entries;
      AbstractIndexedListIterator indexed = (AbstractIndexedListIterator) iterator;
      int position = indexed.position;
      int size = indexed.size;
      // The loop ends once the cursor passes the last entry, and the result is built from
      // everything added to the builder.
      if (position >= size) {
        return RegularImmutableMap.create(entries.size, entries.alternatingKeysAndValues, entries);
      }
      if (position >= size) {
        break;
      }
      indexed.position = position + 1;
      Map.Entry entry = (Map.Entry) ((ImmutableListIterator) iterator).list.get(position);
      FileToken token = (FileToken) entry.getValue();
      // Null tokens and tokens absent from resolved are skipped; for example, uriMap {k1→t1,
      // k2→t2} with resolved {t1→u1} adds only k1→u1.
      if (token != null && resolved.containsKey(token)) {
        FileKey key = (FileKey) entry.getKey();
        Uri uri = (Uri) resolved.get(token);
        entries.put(key, uri);
      }
    }
    throw new NoSuchElementException();
  }
}
