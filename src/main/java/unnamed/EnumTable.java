/*
 * Decodes an enum mini-table once through jniDecodeEnum, at class initialization and synchronized
 * on UpbMiniTable.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class EnumTable
{
  public static final UpbMiniTable miniTable;
  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!AAA!", UpbMiniTable.a.a));
    }
  }
}
