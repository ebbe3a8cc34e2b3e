/*
 * Decodes a fixed descriptor into an enum mini-table once, at class initialization, and exposes it
 * as enumTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EnumMiniTableThirteen {
   public static final UpbMiniTable enumTable;

   static {
      synchronized (UpbMiniTable.a) {
         enumTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!AA", UpbMiniTable.a.a));
      }
   }
}
