/*
 * Keeps an enum mini-table that is decoded once, at class load, from a fixed descriptor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EnumMiniTableTwo {
   public static final UpbMiniTable enumTable;

   static {
      // Each holder here locks this same object, so their native decodes run one at a time.
      synchronized (UpbMiniTable.a) {
         enumTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!)", UpbMiniTable.a.a));
      }
   }
}
