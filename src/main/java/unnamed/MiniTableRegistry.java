/*
 * Decodes one mini table under the UpbMiniTable.a lock, then passes it an array of sub-tables
 * after releasing the lock. Every table in that array comes from another holder's static field.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableRegistry {

  public static final UpbMiniTable table;

  static {
    synchronized (UpbMiniTable.a) {
      table =
          new UpbMiniTable(
              UpbMiniTable
                  .jniDecode(
                      "$3333333333333333a3333a33333", UpbMiniTable.a.a));
    }
    // There are 25 entries, with repeats, drawn from five holders. Reading each holder's table
    // field runs that holder's class initialization first, so DependentMiniTableHolder also
    // initializes NamedMiniTableHolder before table.a runs.
    UpbMiniTable[] subs =
        new UpbMiniTable[] {
          ChildMiniTableHolder.table,
          ChildMiniTableHolder.table,
          ChildMiniTableHolder.table,
          ChildMiniTableHolder.table,
          MultiTableMiniTable.table,
          ChildMiniTableHolder.table,
          ChildMiniTableHolder.table,
          ChildMiniTableHolder.table,
          ChildMiniTableHolder.table,
          DependentMiniTableHolder.table,
          DependentMiniTableHolder.table,
          DependentMiniTableHolder.table,
          DependentMiniTableHolder.table,
          ChildMiniTableHolder.table,
          DependentMiniTableHolder.table,
          ChildMiniTableHolder.table,
          ChildMiniTableHolder.table,
          ChildMiniTableHolder.table,
          ChildMiniTableHolder.table,
          ChildMiniTableHolder.table,
          ChildMiniTableHolder.table,
          NestedMessageTable.TABLE,
          ChildMiniTableHolder.table,
          ChildMiniTableHolder.table,
          ChildMiniTableHolder.table
        };
    table.a(subs);
  }
}
