/*
 * Class initialization decodes the descriptor natively into an enum mini-table, which is then
 * reachable through enumTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EnumMiniTableTwelve {
   public static final UpbMiniTable enumTable;

   static {
      synchronized (UpbMiniTable.a) {
         enumTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!$", UpbMiniTable.a.a));
      }
   }
}
