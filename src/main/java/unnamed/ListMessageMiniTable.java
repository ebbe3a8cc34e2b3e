/*
 * Decodes one message mini table once, at class load, then passes it EnumTableHolderB2's table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ListMessageMiniTable {
   public static final UpbMiniTable TABLE;

   static {
      UpbMiniTable table;
      // Decoding holds the lock on UpbMiniTable.a.
      synchronized(UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecode("$H", UpbMiniTable.a.a));
      }

      TABLE = table;
      TABLE.a(EnumTableHolderB2.miniTable);
   }
}
