/*
 * Decodes a mini table once at class load under UpbMiniTable's shared lock, then passes
 * EnumTableHolderC's table to TABLE.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LeafMiniTable {
   public static final UpbMiniTable TABLE;

   static {
      UpbMiniTable table;
      synchronized(UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecode("$4<", UpbMiniTable.a.a));
      }

      TABLE = table;
      TABLE.a(EnumTableHolderC.miniTable);
   }
}
