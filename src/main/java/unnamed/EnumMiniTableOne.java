/*
 * Decodes an enum mini table once, at class initialization, under the UpbMiniTable.a lock, and
 * exposes it as enumTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EnumMiniTableOne {
   public static final UpbMiniTable enumTable;

   static {
      synchronized (UpbMiniTable.a) {
         enumTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!AAA$", UpbMiniTable.a.a));
      }
   }
}
