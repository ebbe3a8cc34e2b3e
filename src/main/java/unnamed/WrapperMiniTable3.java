/*
 * Decodes WrapperMessage5's mini table once at class load under UpbMiniTable's shared lock. It
 * then passes ListMessageMiniTable's and LeafMiniTable's tables to TABLE.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class WrapperMiniTable3 {
   public static final UpbMiniTable TABLE;

   static {
      UpbMiniTable table;
      synchronized(UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecode("$((a3G", UpbMiniTable.a.a));
      }

      TABLE = table;
      TABLE.a(ListMessageMiniTable.TABLE, LeafMiniTable.TABLE);
   }
}
