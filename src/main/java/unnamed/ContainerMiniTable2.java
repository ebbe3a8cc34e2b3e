/*
 * Decodes the mini table that ContainerMessage6 uses, once at class load and under UpbMiniTable's
 * shared lock. It then passes the two sub-message tables and itself to TABLE.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ContainerMiniTable2 {
   public static final UpbMiniTable TABLE;

   static {
      UpbMiniTable table;
      synchronized(UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecode("$P33G1", UpbMiniTable.a.a));
      }

      TABLE = table;
      TABLE.a(FlaggedMiniTables.MINI_TABLE, MiniTableHolderFive2.table, TABLE);
   }
}
