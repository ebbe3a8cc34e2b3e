/*
 * Decodes its layout under the UpbMiniTable.a lock at class initialization. It then links three
 * sub tables: MiniTableHolderThree2, ContentTable and ByteFieldMiniTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TransitionMiniTables {
  public static final UpbMiniTable MINI_TABLE;

  static {
    synchronized (UpbMiniTable.a) {
      MINI_TABLE = new UpbMiniTable(UpbMiniTable.jniDecode("$!333^!|#|$|%", UpbMiniTable.a.a));
    }
    MINI_TABLE.a(
        MiniTableHolderThree2.table, ContentTable.miniTable, ByteFieldMiniTable.table);
  }
}
