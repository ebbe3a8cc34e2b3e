/*
 * Builds enumTable once, when the class initializes, by decoding its enum string while the
 * UpbMiniTable.a lock is held.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EnumMiniTableEleven {
   public static final UpbMiniTable enumTable;

   static {
      synchronized (UpbMiniTable.a) {
         enumTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!A", UpbMiniTable.a.a));
      }
   }
}
