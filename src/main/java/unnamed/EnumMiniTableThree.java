/*
 * Holds one enum mini-table, decoded natively from a fixed descriptor when the class first
 * initializes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EnumMiniTableThree {
   public static final UpbMiniTable enumTable;

   static {
      synchronized (UpbMiniTable.a) {
         enumTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!)", UpbMiniTable.a.a));
      }
   }
}
