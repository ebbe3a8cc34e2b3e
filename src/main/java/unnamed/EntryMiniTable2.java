/*
 * Decodes the mini table used by FlaggedMessage2 once at class load, holding UpbMiniTable's shared
 * lock during the native decode.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EntryMiniTable2 {
   public static final UpbMiniTable TABLE;

   static {
      UpbMiniTable table;
      synchronized(UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecode("$a0,0", UpbMiniTable.a.a));
      }

      TABLE = table;
   }
}
