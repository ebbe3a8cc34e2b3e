/*
 * Decodes an enum mini table once, at class initialization, under the UpbMiniTable.a lock, and
 * exposes it as enumTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EnumMiniTableEight {
   public static final UpbMiniTable enumTable;

   static {
      synchronized (UpbMiniTable.a) {
         enumTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!)", UpbMiniTable.a.a));
      }
   }
}
