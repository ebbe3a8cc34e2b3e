/*
 * Decodes one enum mini table during class initialization, holding the UpbMiniTable.a lock, and
 * keeps it in enumTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EnumMiniTableFive {
   public static final UpbMiniTable enumTable;

   static {
      synchronized (UpbMiniTable.a) {
         enumTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!1", UpbMiniTable.a.a));
      }
   }
}
